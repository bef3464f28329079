/*
 * Pairs a nullable day number with a nullable closed flag held as text.
 */
package com.dorverel.data.dtos.user.place_details

data class WorkingHoursOverview(
    val day: Int?,
    val is_closed: String?
)
