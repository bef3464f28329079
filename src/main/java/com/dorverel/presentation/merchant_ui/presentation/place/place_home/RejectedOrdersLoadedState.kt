/*
 * Copies the state with isGetRejectedOrders set to true; RejectedOrdersFlowCollector applies it
 * after each new paging snapshot.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

object RejectedOrdersLoadedState: (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            isGetRejectedOrders = true
        )
    }
}
