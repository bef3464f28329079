/*
 * Serializable click handler that sends a back press to the view model as OnClickBack.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import java.io.Serializable

internal class OrderDetailsClickBackAction(private val orderViewModel: OrderDetailsVM) : Function0<Unit>, Serializable {
    override fun invoke() {
        orderViewModel.onEvent(OrderDetailsEvent.OnClickBack)
    }
}
