/*
 * Holds only the message string of a reply, which defaults to empty.
 */
package com.dorverel.data.dtos.user.change_phone

import com.squareup.moshi.Json

data class ChangePhoneDto(
    @Json(name = "message")
    val message: String? = ""
)
