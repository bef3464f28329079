/*
 * Copies the state with isGetPreviousOrders set to true; PreviousOrdersFlowCollector applies it
 * after each new paging snapshot.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

object PreviousOrdersLoadedState: (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            isGetPreviousOrders = true
        )
    }
}
