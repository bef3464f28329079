package com.dorverel.data.dtos

import com.squareup.moshi.Json

// ----------------------------
// Request body for password update
// ----------------------------
data class PlacePasswordUpdateDto(
    val password: String?,
    @Json(name = "password_confirmation")
    val passwordConfirmation: String?
)
