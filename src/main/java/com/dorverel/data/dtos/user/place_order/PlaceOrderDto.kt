/*
 * Moshi maps the JSON keys id and message here, and either is null when absent.
 */
package com.dorverel.data.dtos.user.place_order

import com.squareup.moshi.Json

data class PlaceOrderDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "message")
    val message: String? = null
)
