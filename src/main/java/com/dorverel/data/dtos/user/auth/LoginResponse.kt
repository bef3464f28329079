package com.dorverel.data.dtos.user.auth

import com.squareup.moshi.Json

/**
 * Response DTO for Login API
 */
data class LoginResponse(
    val data: String? = "",
    val message: String? = "",
    val timestamp: String? = "",
    @Json(name = "is_otp_verified") val isOtpVerified: Int? = null,
    @Json(name = "code") val code: String? = null
)
