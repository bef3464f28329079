/*
 * Moshi model of the sign-up reply; the JSON "data" value is read into token.
 */
package com.dorverel.data.dtos.user.sign_up

import com.squareup.moshi.Json

data class SignUpResponseDto(
    @Json(name = "data")
    val token: String? = null,
    val message: String? = null,
    val timestamp: String? = null,
    val error: List<String>? = null
)
