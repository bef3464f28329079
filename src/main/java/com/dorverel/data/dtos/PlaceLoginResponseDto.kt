package com.dorverel.data.dtos

import com.squareup.moshi.Json

// ----------------------------
// Response body for place login
// ----------------------------
data class PlaceLoginResponseDto(
    val id: Long,
    val token: String,
    @Json(name = "merchant_id")
    val merchantId: Long
)
