/*
 * Returns a code string and a message, both empty by default.
 */
package com.dorverel.data.dtos.user.place_details_new.offer_code

import com.squareup.moshi.Json

data class OfferCodeResponseDto(
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "message")
    val message: String? = ""
)
