/*
 * Reducer that hides the place-closed error by setting showPlaceCloseErrorMessage false on a state
 * copy.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object HidePlaceCloseErrorState :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(setState: PlaceDetailsState): PlaceDetailsState = setState.copy(
        showPlaceCloseErrorMessage = false,
    )
}
