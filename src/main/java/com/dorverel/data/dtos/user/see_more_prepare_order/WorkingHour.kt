/*
 * Describes one opening-hours entry for a place as Moshi maps it from JSON, with every field
 * nullable and given a default of empty string, zero or false.
 */
package com.dorverel.data.dtos.user.see_more_prepare_order

import com.squareup.moshi.Json

data class WorkingHour(
    @Json(name = "close_time")
    val closeTime: String? = "",
    @Json(name = "day")
    val day: Int? = 0,
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "insertdate")
    val insertdate: String? = "",
    @Json(name = "is_24h")
    val is24h: Boolean? = false,
    @Json(name = "is_closed")
    val isClosed: String? = "",
    @Json(name = "is_closed_bool")
    val isClosedBool: Boolean? = false,
    @Json(name = "is_closed_now")
    val isClosedNow: Boolean? = false,
    @Json(name = "is_second_period")
    val isSecondPeriod: Int? = 0,
    @Json(name = "open_time")
    val openTime: String? = "",
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "second_close_time")
    val secondCloseTime: String? = "",
    @Json(name = "second_open_time")
    val secondOpenTime: String? = "",
    @Json(name = "updatetime")
    val updatetime: String? = ""
)
