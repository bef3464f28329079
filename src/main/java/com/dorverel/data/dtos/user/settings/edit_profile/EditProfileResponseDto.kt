/*
 * The data object is read into the nullable profileInfo, alongside status, message and a timestamp
 * String.
 */
package com.dorverel.data.dtos.user.settings.edit_profile

import com.squareup.moshi.Json

data class EditProfileResponseDto(
    @Json(name = "data")
    val profileInfo: ProfileInfoDto? = null,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
)
