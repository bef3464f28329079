/*
 * Holds the user-data reply as parsed by Moshi, with a UserDataDto nested under "data"; missing
 * keys leave fields null.
 */
package com.dorverel.data.dtos.user.login.user_data

import com.squareup.moshi.Json

data class UserDataResponseDto(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "data")
    val `data`: UserDataDto? = null,
    @Json(name = "notifications")
    val notifications: Int? = null
)
