package com.dorverel.presentation.compose.ui.shared

/**
 * A class for action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * A single shared instance, so passing it never allocates.
     */
    override fun invoke() = Unit
}
