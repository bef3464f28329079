/*
 * Starts a view model Firebase listener for every order passed in, keyed by its firebase UUID,
 * without checking payment status; an empty list starts none.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder

internal class HandleNotPaidOrderListTask(
    private val orders: List<PlaceCurrentOrder>,
    private val vm: PlaceHomeScreenVM
) {
    fun run() {
        orders.forEach { order ->
            vm.listenToPlaceCurrentOrderFirebase(
                uuid = order.firebaseUUID
            )
        }
    }
}
