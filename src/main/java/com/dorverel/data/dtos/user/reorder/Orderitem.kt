/*
 * One ordered item: its id, its chosen options and priceWithOption as a Double.
 */
package com.dorverel.data.dtos.user.reorder

import com.squareup.moshi.Json

data class Orderitem(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "options")
    val options: List<OrderitemOption>? = emptyList(),
    @Json(name = "price_with_option")
    val priceWithOption: Double? = 0.0
)
