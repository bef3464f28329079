/*
 * Moshi reads item_name into name, plus quantity; absent keys stay null.
 */
package com.dorverel.data.dtos.user.cart.current_orders

import com.squareup.moshi.Json

data class OrderItemDto(
    @Json(name = "item_name")
    val name: String? = null,
    @Json(name = "quantity")
    val quantity: Int? = null,
)
