/*
 * Moshi maps a phone reply's phone, id and message keys onto null-defaulted fields.
 */
package com.dorverel.data.dtos.user.forget_password

import com.squareup.moshi.Json

data class ForgetPasswordPhoneResponseDto(
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "message") val message: String? = null
)
