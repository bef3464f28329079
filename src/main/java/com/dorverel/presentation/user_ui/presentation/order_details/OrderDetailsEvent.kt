/*
 * Inputs from the order details screen: refresh, a location tap, showing or hiding an item's
 * add-ons, and back.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import com.dorverel.base.UiEvent

sealed class OrderDetailsEvent : UiEvent() {
    data object OnSwipeToRefresh : OrderDetailsEvent()

    data class OnLocationClicked(val longitude:String,val latitude:String) : OrderDetailsEvent()
    /**
     * Carries the target visibility itself and identifies the item by its name alone.
     */
    data class ShowHideItemAddOns(val itemName: String, val isShown: Boolean) : OrderDetailsEvent()

    data object OnClickBack : OrderDetailsEvent()
}
