/*
 * Status entry for one place; all three fields have defaults, so it can be built with no
 * arguments.
 */
package com.dorverel.domain.model.user.place_details.branches.branch_status_request

data class Places(
    val place_id: Int = 0,
    val status: String = "",
    val is_second_period: String = "",
)
