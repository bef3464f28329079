/*
 * Reducer that sets the loading flag of the current order with the given id to isLoading; orders
 * with other ids pass through unchanged, and an id that matches nothing changes no order.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class SetLoadingToCurrentOrderReducer(private val orderId: Int, private val isLoading: Boolean) :
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(currentOrders = state.currentOrders.map {
            if (orderId == it.id)
                it.copy(isLoading = isLoading)
            else it
        })
    }
}
