/*
 * List reply of delivery Data records; the list is nullable, so callers have to handle null as
 * well as empty.
 */
package com.dorverel.data.dtos.merchant.delivery.all_delivery

import com.squareup.moshi.Json

data class AllDeliveryDto(
    @Json(name = "data")
    val data: List<Data>? = emptyList(),
    @Json(name = "message")
    val message: String? = ""
)
