/*
 * A state reducer: it takes a PlaceHomeScreenUIState and returns a copy in which only
 * currentOrders is rebuilt, and every other field is carried over unchanged by copy.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

/**
 * Marks the current order with the given Firebase UUID as paid and stores its remaining amount.
 */
internal class PaidStatusUpdater(
    private val uuid: String,
    private val remainingAmount: Double
) :
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            currentOrders = state.currentOrders.map { order: PlaceCurrentOrder ->
                if (order.firebaseUUID == uuid) {
                    order.copy(
                        statusPayment = "paid",
                        remainingAmount = remainingAmount,
                    )
                } else {
                    order
                }
            },
        )
    }
}
