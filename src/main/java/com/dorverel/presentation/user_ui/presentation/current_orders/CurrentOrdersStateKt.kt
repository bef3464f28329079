/*
 * Maps an order status string to a step number from 0 for pending up to 4 for delivered.
 */
@file:JvmName("CurrentOrdersStateKt")

package com.dorverel.presentation.user_ui.presentation.current_orders

import com.dorverel.util.OrderState

// Rejected and timed-out orders are shown at the confirmed step.
fun convertOrderStateToNumber(orderState: String): Int {
    // Any unmatched string falls back to 0, like pending.
    return when (orderState) {
        OrderState.PENDING.value -> 0
        OrderState.CONFIRMED.value -> 1
        OrderState.PREPARING.value -> 2
        OrderState.READY.value -> 3
        OrderState.DELIVERED.value -> 4
        OrderState.REJECTED.value -> 1
        OrderState.TIMEOUT.value -> 1

        else -> 0
    }

}
