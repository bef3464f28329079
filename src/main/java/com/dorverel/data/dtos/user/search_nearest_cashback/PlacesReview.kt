/*
 * Holds one review decoded by Moshi, linking a user to a place with an integer rate and raw-string
 * timestamps.
 */
package com.dorverel.data.dtos.user.search_nearest_cashback

import com.squareup.moshi.Json

data class PlacesReview(
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "rate")
    val rate: Int? = 0,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0
)
