/*
 * Moshi reads the JSON key data into meData; every field defaults to null.
 */
package com.dorverel.data.dtos.merchant.me

import com.squareup.moshi.Json

data class MeDto(
    @Json(name = "code") val code: String? = null,
    @Json(name = "data") val meData: MeData? = null,
    @Json(name = "notifications") val notifications: Int? = null
)
