/*
 * Stores the clicked previous-orders filter button; date range fields and bottom sheet flags are
 * left exactly as they were.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class PreviousOrdersFilterButtonReducer(
    private val event: PlaceHomeScreenUiEvent.OnClickPreviousOrdersFilterButton
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            selectedPreviousOrdersFilterButton = event.filterButton
        )
    }
}
