/*
 * Callable object, usable as a () -> Unit click handler, that sends DismissNewOdderSnackbar to
 * onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class DismissNewOrderSnackbarClick(
    private val onEvent: (UserHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        return onEvent(UserHomeEvent.DismissNewOdderSnackbar)
    }
}
