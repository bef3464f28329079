/*
 * Envelope whose data is a Boolean defaulting to false, with status, message and timestamp as in
 * the other replies.
 */
package com.dorverel.data.dtos.user.settings.delete_profile

import com.squareup.moshi.Json

data class DeleteAccountResponseDto(
    @Json(name = "data")
    val data: Boolean? = false,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
)
