/*
 * Request body holding a day, the current time and a list of per-place status entries.
 */
package com.dorverel.domain.model.user.place_details.branches.branch_status_request

data class BranchStatusRequest(
    val day: String = "",
    val time_now: String = "",
    val places: List<Places> = listOf(),
)
