/*
 * Sealed set of user actions from the current orders screen: back, opening an order, refresh.
 */
package com.dorverel.presentation.user_ui.presentation.current_orders

import com.dorverel.base.UiEvent

sealed class CurrentOrdersEvent : UiEvent() {
    data object OnBackButtonClick : CurrentOrdersEvent()
    /**
     * Carries the id of the tapped order.
     */
    data class OnClickOrder(val orderId: Int) : CurrentOrdersEvent()

    data object OnRefreshScreen : CurrentOrdersEvent()
}
