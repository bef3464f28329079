/*
 * Holds the login reply as parsed by Moshi; each field is nullable and stays null when its JSON
 * key is missing.
 */
package com.dorverel.data.dtos.user.login.login

import com.squareup.moshi.Json

data class UserLoginResponseDto(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "data")
    val `data`: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "is_otp_verified")
    val isOtpVerified: Int? = null
)
