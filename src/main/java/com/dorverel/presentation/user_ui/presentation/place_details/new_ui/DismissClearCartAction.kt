/*
 * Invoking this no-argument callback sends OnDismissClearCartDialog to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class DismissClearCartAction(
    private val viewModel: UserPlaceDetailsVM,
) : () -> Unit {
    override fun invoke() = viewModel.onEvent(UserPlaceDetailsEvent.OnDismissClearCartDialog)
}
