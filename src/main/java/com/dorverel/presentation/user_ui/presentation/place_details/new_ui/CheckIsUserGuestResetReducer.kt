/*
 * Reducer that returns a copy of the place-details state with isUserGuest set to true.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object CheckIsUserGuestResetReducer : Reducer<PlaceDetailsState> {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState = state.copy(isUserGuest = true)
}
