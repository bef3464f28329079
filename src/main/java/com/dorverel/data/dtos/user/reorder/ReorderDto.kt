/*
 * Reply holding a list of Data items, an order object and a message.
 */
package com.dorverel.data.dtos.user.reorder

import com.squareup.moshi.Json

data class ReorderDto(
    @Json(name = "data")
    val data: List<Data>? = emptyList(),
    @Json(name = "order")
    val order: Order? = null,
    @Json(name = "message")
    val message: String? = ""
)
