/*
 * Carries an id and a message, zero and empty by default.
 */
package com.dorverel.data.dtos.user.send_otp

import com.squareup.moshi.Json

data class SendOtpDto(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "message")
    val message: String? = ""
)
