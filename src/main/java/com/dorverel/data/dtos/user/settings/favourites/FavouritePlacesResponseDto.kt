/*
 * Envelope of status, message and timestamp. Since there is no import, data resolves to the
 * DataDto in this package, not the comments one.
 */
package com.dorverel.data.dtos.user.settings.favourites

import com.squareup.moshi.Json

data class FavouritePlacesResponseDto(
    @Json(name = "data")
    val data: DataDto? = null,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
)
