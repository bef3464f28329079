/*
 * Reducer that sets showBusyPopUp to true on a copy; HideBusyPopUpState clears it.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object ShowBusyPopUpState :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState = state.copy(
        showBusyPopUp = true,
    )
}
