/*
 * Adapts the view model into a plain event callback that passes each event to onEvent unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class UserPlaceDetailsEventHandler(private val viewModel: UserPlaceDetailsVM) :
    (UserPlaceDetailsEvent) -> Unit {
    override fun invoke(event: UserPlaceDetailsEvent) = viewModel.onEvent(event)
}
