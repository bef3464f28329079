/*
 * List of place orders as OrderItemDto rows, together with the server message.
 */
package com.dorverel.data.dtos.place_employee.orders

import com.squareup.moshi.Json

data class OrdersResponse(
    @Json(name = "data")
    val data: List<OrderItemDto>? = emptyList(),
    @Json(name = "message")
    val message: String? = ""
)
