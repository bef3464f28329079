/*
 * Wraps a response envelope that carries the gift record under data, alongside nullable status,
 * message and timestamp.
 */
package com.dorverel.data.dtos.place_employee.use_gift

import com.squareup.moshi.Json

data class UseGiftDto(
    @Json(name = "data")
    val giftData: GiftData? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "timestamp")
    val timestamp: String? = null
)
