/*
 * Holds one place rating record read from JSON. Moshi's @Json maps each nullable property to its
 * snake_case key, and rate is a whole number.
 */
package com.dorverel.data.dtos.user.discounts_home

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
