/*
 * Reducer that marks the entry whose id matches the given order as Retreat with retreatTime 5, the
 * same change the reject variant makes.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class ChangeOrderStateToRetreatUpdate (
 
    private val order: PlaceCurrentOrder,
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        // Each call sets retreatTime back to 5, whatever value it had.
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
