/*
 * Reducer that hides the not-receiving-orders error by setting
 * showPlaceNotReceiveOrdersErrorMessage false on a state copy.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object HidePlaceNotReceiveOrdersErrorState :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(setState: PlaceDetailsState): PlaceDetailsState = setState.copy(
        showPlaceNotReceiveOrdersErrorMessage = false,
    )
}
