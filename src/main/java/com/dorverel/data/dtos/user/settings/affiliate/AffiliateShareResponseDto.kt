/*
 * data here is a plain String, not an object, next to message; both default to empty.
 */
package com.dorverel.data.dtos.user.settings.affiliate

import com.squareup.moshi.Json

data class AffiliateShareResponseDto(
    @Json(name = "data")
    val data: String? = "",
    @Json(name = "message")
    val message: String? = ""
)
