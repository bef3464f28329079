/*
 * Reducer that flips the expanded flag of the order with the given id and records the new value in
 * the view model's currentExpandedOrders under that id.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class ChangeExpandedStateUpdate (
 
    private val orderId: Int,
    private val vm: PlaceHomeScreenVM
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {

        val orders = state.currentOrders.map { item ->
            if (item.id == orderId) {
                // This write is a side effect of the reducer, so running it twice flips and
                // records the value twice.
                vm.currentExpandedOrders.put(orderId, !item.expanded)
                item.copy(
                    expanded = !item.expanded
                )
            } else {
                item
            }
        }

        return state.copy(currentOrders = orders)
    }
}
