/*
 * Reducer that shows the not-receiving-orders error by setting
 * showPlaceNotReceiveOrdersErrorMessage true on a state copy.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object ShowPlaceNotReceiveOrdersErrorState :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(setState: PlaceDetailsState): PlaceDetailsState = setState.copy(
        showPlaceNotReceiveOrdersErrorMessage = true,
    )
}
