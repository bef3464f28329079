/*
 * Holds one place rating row decoded by Moshi, each field bound to its snake_case JSON key by
 * @Json and left nullable.
 */
package com.dorverel.data.dtos.user.top_places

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
