/*
 * Moshi-decoded order line: item_name maps to name, and absent keys stay null.
 */
package com.dorverel.data.dtos.user.cart.previous_orders

import com.squareup.moshi.Json

data class OrderItemDto(
    @Json(name = "item_name") val name: String? = null,
    @Json(name = "quantity") val quantity: Int? = null
)
