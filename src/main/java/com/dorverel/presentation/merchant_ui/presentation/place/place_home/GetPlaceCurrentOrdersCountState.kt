/*
 * Reducer that stores the given count in placeCurrentOrdersCount and leaves every other state
 * field as it was.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class GetPlaceCurrentOrdersCountState (
 
    private val count: Int
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState = state.copy(placeCurrentOrdersCount = count)
}
