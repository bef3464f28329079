/*
 * Links an image to a place via place_id; fields are nullable without defaults.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

data class PlaceImageDto(
    val id: Long?,
    @Json(name = "place_id") val placeId: Long?,
    val image: String?,
    val type: String?
)
