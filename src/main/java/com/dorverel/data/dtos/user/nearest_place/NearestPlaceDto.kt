/*
 * Maps a JSON object holding an always_on integer, a message and a list of Data entries, all
 * nullable.
 */
package com.dorverel.data.dtos.user.nearest_place

import com.squareup.moshi.Json

data class NearestPlaceDto(
    @Json(name = "always_on")
    val alwaysOn: Int? = null,
    @Json(name = "data")
    val data: List<Data>? = null,
    @Json(name = "message")
    val message: String? = null
)
