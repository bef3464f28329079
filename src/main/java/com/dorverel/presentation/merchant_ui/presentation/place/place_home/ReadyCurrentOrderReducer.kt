/*
 * Reducer that sets isMoreThanFiveMinutesAgoAfterReady on the current order whose id equals the
 * given order's id; matching goes by id only, and every other order is copied through unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

class ReadyCurrentOrderReducer(private val order: PlaceCurrentOrder):
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState{
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState = state.copy(
        currentOrders = state.currentOrders.map {
            if (order.id == it.id){
                it.copy(isMoreThanFiveMinutesAgoAfterReady = true)
            }else it
        }
    )
}
