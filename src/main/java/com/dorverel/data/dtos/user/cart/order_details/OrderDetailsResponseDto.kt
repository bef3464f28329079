/*
 * Wraps a response: the data key holds the order details, beside an optional message.
 */
package com.dorverel.data.dtos.user.cart.order_details

import com.squareup.moshi.Json

data class OrderDetailsResponseDto(
    @Json(name = "data")
    val orderDetails: OrderDetailsDto? = null,
    @Json(name = "message")
    val message: String? = null,
)
