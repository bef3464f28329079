/*
 * Shared singleton function value that does nothing when invoked, for callbacks that need no
 * action.
 */
package com.dorverel.presentation.user_ui.presentation.home

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
