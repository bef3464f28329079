/*
 * Reducer that sets the entry whose id matches the given order to Retreat with retreatTime 5. Only
 * the order's id is used; every other field comes from the entry already in state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class ChangeOrderStateToRetreatForRejectUpdate (
 
    private val order: PlaceCurrentOrder
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        // With no matching id, the list keeps the same entries.
        val orders = state.currentOrders.map { element ->
            if (element.id == order.id) {
                element.copy(
                    orderStatus = CurrentOrderState.Retreat,
                    retreatTime = 5,
                )
            } else {
                element
            }
        }

        return state.copy(currentOrders = orders)
    }
}
