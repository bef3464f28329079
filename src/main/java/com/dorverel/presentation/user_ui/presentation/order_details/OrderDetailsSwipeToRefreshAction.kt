/*
 * Serializable pull-to-refresh handler that sends OnSwipeToRefresh to the view model each time it
 * is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import java.io.Serializable

internal class OrderDetailsSwipeToRefreshAction(private val orderViewModel: OrderDetailsVM) : Function0<Unit>, Serializable {
    override fun invoke() {
        orderViewModel.onEvent(OrderDetailsEvent.OnSwipeToRefresh)
    }
}
