/*
 * Reducer that shows the place-closed error by setting showPlaceCloseErrorMessage true on a state
 * copy.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object ShowPlaceCloseErrorState :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(setState: PlaceDetailsState): PlaceDetailsState = setState.copy(
        showPlaceCloseErrorMessage = true,
    )
}
