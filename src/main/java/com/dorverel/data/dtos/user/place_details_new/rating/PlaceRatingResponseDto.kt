/*
 * Moshi reads the reply's "data" key into placeRate, and missing fields stay null.
 */
package com.dorverel.data.dtos.user.place_details_new.rating

import com.squareup.moshi.Json

data class PlaceRatingResponseDto(
    @Json(name = "data") val placeRate: RatingDto? = null,
    val message: String? = null
)
