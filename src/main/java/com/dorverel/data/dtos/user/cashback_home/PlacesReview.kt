/*
 * Carries one place review from JSON via Moshi, with each nullable property bound to a snake_case
 * key.
 */
package com.dorverel.data.dtos.user.cashback_home

import com.squareup.moshi.Json

data class PlacesReview(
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
