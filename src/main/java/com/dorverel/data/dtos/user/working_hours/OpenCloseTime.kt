/*
 * Holds one mutable status string, which defaults to empty.
 */
package com.dorverel.data.dtos.user.working_hours

data class OpenCloseTime(
    var status: String = ""
)
