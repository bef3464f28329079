/*
 * Carries only a message string, which is empty by default.
 */
package com.dorverel.data.dtos.user.place_details_new.comments

import com.squareup.moshi.Json

data class AddReplyResponseDto(
    @Json(name = "message")
    val message: String? = ""
)
