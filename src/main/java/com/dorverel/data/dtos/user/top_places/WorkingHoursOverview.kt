/*
 * Pairs a day number with its closed flag, decoded by Moshi.
 */
package com.dorverel.data.dtos.user.top_places

import com.squareup.moshi.Json

data class WorkingHoursOverview(
    @Json(name = "day") val day: Int? = 0,
    @Json(name = "is_closed") val isClosed: String? = ""
)
