/*
 * Describes one day's opening hours for a place, allowing a second open/close period, with times
 * kept as raw strings.
 */
package com.dorverel.data.dtos.user.search

/**
 * The closed state appears as the String is_closed, the Boolean is_closed_bool and is_closed_now,
 * so callers must choose which to read.
 */
data class WorkingHour(
    val close_time: String? = null,
    val day: Int? = null,
    val id: Int? = null,
    val insertdate: String? = null,
    val is_24h: Boolean? = null,
    val is_closed: String? = null,
    val is_closed_bool: Boolean? = null,
    val is_closed_now: Boolean? = null,
    val is_second_period: Int? = null,
    val open_time: String? = null,
    val place_id: Int? = null,
    val second_close_time: String? = null,
    val second_open_time: String? = null,
    val updatetime: String? = null
)
