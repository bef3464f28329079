/*
 * Wraps the view model as a no-argument callback that confirms the clear-cart dialog.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class ClearCartConfirmAction(
    private val viewModel: UserPlaceDetailsVM,
) : () -> Unit {
    override fun invoke() = viewModel.onEvent(UserPlaceDetailsEvent.OnConfirmClearCartDialog)
}
