/*
 * Holds one day's opening hours as read by Moshi, mapping snake_case JSON keys to camelCase
 * properties; every field is nullable with a null default.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

/**
 * The closed state is kept twice, as the string is_closed and the Boolean is_closed_bool.
 */
data class OpeningDayDto(
    val id: Long? = null,
    val day: String? = null,
    @Json(name = "is_closed") val isClosedDb: String? = null,
    @Json(name = "is_closed_bool") val isClosed: Boolean? = null,
    @Json(name = "is_24h") val is24Hours: Boolean? = null,
    @Json(name = "open_time") val openTime: String? = null,
    @Json(name = "close_time") val closeTime: String? = null,
    @Json(name = "second_open_time") val secondOpenTime: String? = null,
    @Json(name = "second_close_time") val secondCloseTime: String? = null,
)
