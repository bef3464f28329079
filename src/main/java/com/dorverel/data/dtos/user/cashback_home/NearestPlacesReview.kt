/*
 * Holds one place rating decoded by Moshi from snake_case JSON keys.
 */
package com.dorverel.data.dtos.user.cashback_home

import com.squareup.moshi.Json

/**
 * A null rate means no rating was given, not a zero rating.
 */
data class NearestPlacesReview(
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "rate")
    val rate: Double? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0
)
