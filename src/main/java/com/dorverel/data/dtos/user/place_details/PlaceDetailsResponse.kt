/*
 * Place details reply; Moshi reads the JSON key data into place, which defaults to null.
 */
package com.dorverel.data.dtos.user.place_details

import com.squareup.moshi.Json

data class PlaceDetailsResponse(
    @Json(name = "data") val place: Data? = null,
    val message: String? = "",
    val status: Int? = 0,
    val timestamp: String? = ""
)
