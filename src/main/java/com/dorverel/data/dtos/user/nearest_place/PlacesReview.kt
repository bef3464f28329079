/*
 * Maps one review JSON object via Moshi's @Json key names; all fields default to null, and the
 * timestamps stay unparsed strings.
 */
package com.dorverel.data.dtos.user.nearest_place

import com.squareup.moshi.Json

data class PlacesReview(
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "place_id")
    val placeId: Int? = null,
    @Json(name = "rate")
    val rate: Double? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "user_id")
    val userId: Int? = null
)
