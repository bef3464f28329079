/*
 * Moshi binds a location JSON object to these properties, mapping its snake_case keys to camelCase
 * names.
 */
package com.dorverel.data.dtos.user.current_location

import com.squareup.moshi.Json

/**
 * Every property has a default. isGift is a non-null Byte defaulting to 0, unlike the nullable
 * fields around it.
 */
data class Location(
    @Json(name = "country_id") val countryId: Int? = 0,
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "gift_image") val giftImage: String? = "",
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "image") val image: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "is_gift") val isGift: Byte = 0,
    @Json(name = "showed_at") val showedAt: String? = ""
)
