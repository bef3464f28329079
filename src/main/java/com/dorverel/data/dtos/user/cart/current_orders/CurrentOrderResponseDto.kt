/*
 * Holds one page of current orders as Moshi reads it: page counters, a message and the orders
 * under the data key, each null when its JSON key is absent.
 */
package com.dorverel.data.dtos.user.cart.current_orders

import com.squareup.moshi.Json

data class CurrentOrderResponseDto(
    @Json(name = "current_page")
    val currentPage: Int? = null,
    @Json(name = "data")
    val currentOrder: List<CurrentOrderDto>? = null,
    @Json(name = "from")
    val from: Int? = null,
    @Json(name = "last_page")
    val lastPage: Int? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "per_page")
    val perPage: Int? = null,
    @Json(name = "to")
    val to: Int? = null,
    @Json(name = "total")
    val total: Int? = null
)
