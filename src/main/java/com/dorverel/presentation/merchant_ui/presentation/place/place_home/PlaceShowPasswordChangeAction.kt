/*
 * Callback that takes a place id, wraps it in OnPlaceShowPasswordChange and passes that event to
 * the view model's processEvent.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class PlaceShowPasswordChangeAction(
    private val placeHomeVM: PlaceHomeScreenVM
) : (Long) -> Unit {
    override fun invoke(placeId: Long) {
        placeHomeVM.processEvent(
            PlaceHomeScreenUiEvent.OnPlaceShowPasswordChange(
                placeId = placeId
            )
        )
    }
}
