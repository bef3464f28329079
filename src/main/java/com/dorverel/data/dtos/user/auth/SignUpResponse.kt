package com.dorverel.data.dtos.user.auth

import com.squareup.moshi.Json

/**
 * Response DTO for Signup API
 */
data class SignUpResponse(
    @Json(name = "data") val token: String? = "",
    val message: String? = "",
    val timestamp: String? = "",
    val error: List<String>? = emptyList()
)
