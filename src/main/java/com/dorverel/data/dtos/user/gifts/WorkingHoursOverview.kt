/*
 * A smaller Moshi JSON shape that keeps only the day number and its closed flag.
 */
package com.dorverel.data.dtos.user.gifts

import com.squareup.moshi.Json

data class WorkingHoursOverview(
    @Json(name = "day")
    val day: Int? = 0,
    @Json(name = "is_closed")
    val isClosed: String? = ""
)
