/*
 * Holds one place rating decoded by Moshi from snake_case JSON keys; absent keys leave the
 * nullable fields null.
 */
package com.dorverel.data.dtos.user.sub_categories.search_filter

import com.squareup.moshi.Json

data class PlacesReviewItemDto(
	@Json(name = "updated_at") val updatedAt: String? = null,
	@Json(name = "user_id") val userId: Int? = null,
	@Json(name = "rate") val rate: Int? = null,
	@Json(name = "created_at") val createdAt: String? = null,
	@Json(name = "id") val id: Int? = null,
	@Json(name = "place_id") val placeId: Int? = null
)
