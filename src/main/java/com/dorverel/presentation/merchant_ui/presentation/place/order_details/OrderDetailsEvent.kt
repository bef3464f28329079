/*
 * Events for the order details screen: reload the data, or leave the screen.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

import com.dorverel.base.UiEvent

sealed class OrderDetailsEvent : UiEvent() {
    data object Reload : OrderDetailsEvent()
    data object OnClickBack : OrderDetailsEvent()
}
