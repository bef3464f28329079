/*
 * Holds one image record mapped from JSON by Moshi, with every property nullable and defaulted.
 */
package com.dorverel.data.dtos.user.gifts

import com.squareup.moshi.Json

data class Image (
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "image") val image: String? = "",
    @Json(name = "place_id") val placeId: Int? = 0,
    @Json(name = "type") val type: String? = ""
)
