/*
 * Holds one day's opening hours for a place, with an optional second open and close period, and
 * implements java.io.Serializable.
 */
package com.dorverel.data.dtos.user.place_details

import java.io.Serializable

/**
 * Property names match the payload keys directly. Only the four time strings have defaults, so
 * every other argument must be passed.
 */
data class WorkingHour(
    val close_time: String? = "",
    val day: Byte?,
    val id: Int?,
    val insertdate: String?,
    val is_24h: Boolean?,
    val is_closed: String?,
    val is_closed_bool: Boolean?,
    val is_closed_now: Boolean?,
    val is_second_period: Int?,
    val open_time: String? = "",
    val place_id: Int?,
    val second_close_time: String? = "",
    val second_open_time: String? = "",
    val updatetime: String?
) : Serializable
