/*
 * Suspends the calling coroutine until the order's ready timeout has passed, then marks the order
 * through ReadyCurrentOrderReducer, so the flag can change up to about ten seconds late.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.util.isMoreThanMinutesAgo

import kotlinx.coroutines.delay

class StartCounterForReadyCurrentOrdersJob(private val order: PlaceCurrentOrder,
                                           private val vm: PlaceHomeScreenVM) {
    suspend operator fun invoke() {
        // poll every 10 seconds until the ready timeout has passed
        while (!isMoreThanMinutesAgo(order.readyAt, order.timeoutTimeUnitMinutes)) {
            // delay is cancellable, so cancelling the caller's coroutine ends the wait before any
            // state change.
            delay(10000L)
        }
        vm.setState(ReadyCurrentOrderReducer(order))
    }
}
