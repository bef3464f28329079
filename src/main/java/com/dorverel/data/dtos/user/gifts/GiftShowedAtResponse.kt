/*
 * Moshi reads the showed-at update reply's data, message, status and timestamp, defaulting to zero
 * or empty.
 */
package com.dorverel.data.dtos.user.gifts

import com.squareup.moshi.Json

data class GiftShowedAtResponse(
    @Json(name = "data") val data: Int? = 0,
    @Json(name = "message") val message: String? = "",
    @Json(name = "status") val status: Int? = 0,
    @Json(name = "timestamp") val timestamp: String? = "",
)
