/*
 * Serializable handler that turns an item name and a show flag into a ShowHideItemAddOns event for
 * the view model.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import java.io.Serializable

internal class OrderDetailsShowHideAddOnsAction(private val orderViewModel: OrderDetailsVM) : Function2<String, Boolean, Unit>, Serializable {
    override fun invoke(itemName: String, show: Boolean) {
        orderViewModel.onEvent(OrderDetailsEvent.ShowHideItemAddOns(itemName, show))
    }
}
