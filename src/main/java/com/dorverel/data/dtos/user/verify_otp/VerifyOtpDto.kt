/*
 * Response body holding one optional message, read by Moshi from the JSON key message.
 */
package com.dorverel.data.dtos.user.verify_otp

import com.squareup.moshi.Json

data class VerifyOtpDto(
    @Json(name = "message")
    val message: String? = null
)
