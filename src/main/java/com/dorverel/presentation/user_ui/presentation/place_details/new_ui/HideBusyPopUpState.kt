/*
 * Reducer that sets showBusyPopUp to false on a copy; ShowBusyPopUpState sets it true.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object HideBusyPopUpState :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState = state.copy(
        showBusyPopUp = false,
    )
}
