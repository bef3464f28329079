/*
 * Pairs a day number with its closed flag, kept as a String like WorkingHour.is_closed.
 */
package com.dorverel.data.dtos.user.search

data class WorkingHoursOverview(
    val day: Int? = null,
    val is_closed: String? = null
)
