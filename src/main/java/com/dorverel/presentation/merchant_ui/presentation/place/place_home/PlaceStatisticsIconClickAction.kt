/*
 * Two-argument callback for the statistics icon that forwards the place id and name together in
 * one OnClickPlaceStatisticsIcon event to the view model.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class PlaceStatisticsIconClickAction(
    private val placeHomeVM: PlaceHomeScreenVM
) : (Long, String) -> Unit {
    override fun invoke(placeId: Long, placeName: String) {
        placeHomeVM.processEvent(
            PlaceHomeScreenUiEvent.OnClickPlaceStatisticsIcon(
                placeId = placeId,
                placeName = placeName
            )
        )
    }
}
