/*
 * Defines the closed set of user actions on the previous-orders screen, each a UiEvent: refresh,
 * back, opening an order by id, and reordering a whole PreviousOrder.
 */
package com.dorverel.presentation.user_ui.presentation.previous_orders

import com.dorverel.base.UiEvent
import com.dorverel.domain.model.cart.previous_order.PreviousOrder

sealed class PreviousOrdersEvent : UiEvent() {
    data object OnRefreshScreen : PreviousOrdersEvent()
    data object OnClickBack : PreviousOrdersEvent()
    data class OnCLickOrder(val orderId: Int) : PreviousOrdersEvent()
    data class Reorder(val previousOrder: PreviousOrder) : PreviousOrdersEvent()
}
