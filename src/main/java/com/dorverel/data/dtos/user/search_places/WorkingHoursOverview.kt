/*
 * Holds a place's day number and closed flag, read from JSON.
 */
package com.dorverel.data.dtos.user.search_places

import com.squareup.moshi.Json

data class WorkingHoursOverview(
    @Json(name = "day")
    val day: Int? = 0,
    @Json(name = "is_closed")
    val isClosed: String? = ""
)
