/*
 * Defines two order kinds; their ordinals follow declaration order, PreOrder 0 and OrderAtPlace 1.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

enum class OrderType {
    PreOrder,
    OrderAtPlace,

}
