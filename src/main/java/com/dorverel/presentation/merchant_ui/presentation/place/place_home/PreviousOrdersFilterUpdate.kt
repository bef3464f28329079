/*
 * State reducer that resets the selected previous-orders filter button to All, leaving the rest of
 * the state unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal object PreviousOrdersFilterUpdate : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState =
        state.copy(selectedPreviousOrdersFilterButton = PreviousOrdersFilterButton.All)
}
