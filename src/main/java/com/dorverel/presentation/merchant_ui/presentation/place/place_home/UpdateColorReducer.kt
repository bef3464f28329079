/*
 * Reducer that sets isConfirmedPassedBy5min on the current order whose id equals the given order's
 * id, as applied by UpdateColorIf5MinutesPassedJob once its wait ends; other orders stay as they
 * were.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

class UpdateColorReducer(private val order: PlaceCurrentOrder):
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState{
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState =
        state.copy(
            currentOrders = state.currentOrders.map {
                if (order.id == it.id){
                    it.copy(isConfirmedPassedBy5min = true)
                }else it
            }
        )
}
