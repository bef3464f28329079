/*
 * Holds a status, message and boolean data flag, each nullable and mutable.
 */
package com.dorverel.data.dtos

data class CheckUpdateResponse(
    var status: Int? = 0,
    var message: String? = "",
    var data: Boolean? = false,
)
