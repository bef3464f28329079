/*
 * Reducer that lowers the current orders count by one; a null count stays null because of the safe
 * call.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

object DecrementPlaceCurrentOrdersCount: (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState = state.copy(
        placeCurrentOrdersCount = state.placeCurrentOrdersCount?.minus(other = 1)
    )
}
