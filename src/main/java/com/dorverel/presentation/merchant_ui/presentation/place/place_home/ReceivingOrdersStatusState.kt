/*
 * Holds one receiving-orders flag and, when applied, copies the home screen state with
 * isPlaceReceiveOrders set to it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class ReceivingOrdersStatusState(private val isReceiving: Boolean): (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            isPlaceReceiveOrders = isReceiving
        )
    }
}
