/*
 * Forwards the order id of a tapped prepare-order card to onEvent as an OnClickPrepareOrderItem
 * event. PrepareOrderItemContent creates and remembers it.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class PrepareOrderItemClick(
    private val onEvent: (UserHomeEvent) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(orderId: Int) {
        this.onEvent(UserHomeEvent.OnClickPrepareOrderItem(orderId))
    }
}
