/*
 * Suspends the calling coroutine until the given minutes have passed since the order's
 * confirmedAt, then sets its isConfirmedPassedBy5min flag through UpdateColorReducer.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.util.isMoreThanMinutesAgo

import kotlinx.coroutines.delay

class UpdateColorIf5MinutesPassedJob(private val order: PlaceCurrentOrder,
                                     private val minutes: Int,
                                     private val vm: PlaceHomeScreenVM) {
    suspend operator fun invoke() {
        // poll every 10 seconds until the given minutes have passed since confirmation
        while (!isMoreThanMinutesAgo(order.confirmedAt, minutes)) {
            // With minutes 5 and a confirmation three minutes ago, about two minutes remain, so
            // the check runs roughly twelve more ten-second rounds.
            delay(10000L)
        }
        vm.setState(UpdateColorReducer(order))
    }
}
