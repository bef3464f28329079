/*
 * Wraps onClickFilterByOld in a () -> Unit that forwards every call.
 */
package com.dorverel.presentation.compose.ui.shared

internal class FilterByOldClick(private val onClickFilterByOld: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickFilterByOld()
    }
}
