/*
 * Reducer that gives the current order with the given id the given CurrentOrderState as its
 * status, changing only UI state and making no call itself; other orders and fields are kept.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class UpdateOrderStateLocaleReducer(private val orderId: Int, private val status: CurrentOrderState):
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState{
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState =
        state.copy(
            currentOrders = state.currentOrders.map {
                if (orderId == it.id){
                    it.copy(orderStatus = status)
                }else it
            }
        )
}
