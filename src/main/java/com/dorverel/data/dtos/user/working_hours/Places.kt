/*
 * One place entry: an Int id and two strings, defaulting to zero or empty.
 */
package com.dorverel.data.dtos.user.working_hours

data class Places(
    val place_id: Int = 0,
    val status: String = "",
    val is_second_period: String = ""
)
