/*
 * Wraps a place id read from the JSON key "id", defaulting to 0.
 */
package com.dorverel.data.dtos.user.branches

import com.squareup.moshi.Json

data class PlaceId(
    @Json(name = "id")
    val placeId: Int? = 0
)
