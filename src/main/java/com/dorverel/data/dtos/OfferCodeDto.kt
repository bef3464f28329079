/*
 * Reply carrying an offer code and a server message, both nullable and defaulting to empty
 * strings.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

data class OfferCodeDto(
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = ""
)
