/*
 * Actions the order details screen is told to perform: open a given location or navigate back.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import com.dorverel.base.UiEffect

sealed class OrderDetailsEffect : UiEffect() {
    /**
     * Coordinates are passed on as strings, and nothing here checks that they parse as numbers.
     */
    data class OnLocationClicked(val longitude:String,val latitude:String) : OrderDetailsEffect()
    data object OnClickBack : OrderDetailsEffect()
}
