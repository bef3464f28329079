/*
 * Waits until the order's confirmation time is more than the given number of minutes old, then
 * sends the view model a 15-minute order action if the order object passed in still has Confirmed
 * status. The status comes from that object, not from the screen state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.util.isMoreThanMinutesAgo
import kotlinx.coroutines.delay

internal class AutoUpdateOrderStatusAction(
 
    private val order: PlaceCurrentOrder,
    private val minutes: Int,
    private val vm: PlaceHomeScreenVM
) {
    suspend fun run() {
        // Poll every 10 seconds until the confirmation is older than the given minutes
        while (!isMoreThanMinutesAgo(order.confirmedAt, minutes)) {
            // delay suspends rather than blocks the thread, so cancelling the calling coroutine
            // ends the wait.
            delay(10000)
        }
        when (order.orderStatus) {
            CurrentOrderState.Confirmed -> {
                vm.processEvent(PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Minute(15, order)))
            }
            else -> { // Do nothing
            }
        }
    }
}
