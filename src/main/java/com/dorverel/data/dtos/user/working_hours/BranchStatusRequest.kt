/*
 * Groups a day, a time string and a list of Places entries into one value.
 */
package com.dorverel.data.dtos.user.working_hours

data class BranchStatusRequest(
    val day: String = "",
    val time_now: String = "",
    val places: List<Places> = emptyList()
)
