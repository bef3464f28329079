/*
 * Holds a compact JSON summary of a day number and its closed state.
 */
package com.dorverel.data.dtos.user.sub_categories.filter

import com.squareup.moshi.Json

data class WorkingHoursOverview(
    @Json(name = "day")
    val day: Int? = 0,
    @Json(name = "is_closed")
    val isClosed: String? = ""
)
