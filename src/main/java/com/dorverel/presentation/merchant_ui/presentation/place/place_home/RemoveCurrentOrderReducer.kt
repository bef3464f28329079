/*
 * Reducer that drops every current order with the given id; an id not in the list leaves the
 * list's contents unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class RemoveCurrentOrderReducer(private val orderId: Int):
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState{
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState =
        state.copy(currentOrders = state.currentOrders.filter { it.id != orderId })
}
