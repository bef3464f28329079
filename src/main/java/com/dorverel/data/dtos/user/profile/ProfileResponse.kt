/*
 * Profile reply envelope; the JSON data key is renamed to profileInfo, beside message, status and
 * timestamp.
 */
package com.dorverel.data.dtos.user.profile

import com.squareup.moshi.Json

data class ProfileResponse(
    @Json(name = "data")
    val profileInfo: ProfileInfo? = ProfileInfo(),
    val message: String? = "",
    val status: Int? = 0,
    val timestamp: String? = ""
)
