/*
 * Image record read through Moshi, linked to a place through place_id; nullable fields default to
 * zero or empty.
 */
package com.dorverel.data.dtos.user.branches.offer_branches

import com.squareup.moshi.Json

data class Image(
	@Json(name = "id") val id: Int? = 0,
	@Json(name = "image") val image: String? = "",
	@Json(name = "place_id") val placeId: Int? = 0,
	@Json(name = "type") val type: String? = ""
)
