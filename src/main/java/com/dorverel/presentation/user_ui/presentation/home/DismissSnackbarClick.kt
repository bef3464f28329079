/*
 * Callable click handler that sends DismissSnackbar to the given onEvent each time it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class DismissSnackbarClick(private val onEvent: (UserHomeEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        return onEvent(UserHomeEvent.DismissSnackbar)
    }
}
