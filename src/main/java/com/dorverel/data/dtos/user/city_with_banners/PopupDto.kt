/*
 * Describes a popup by its image and the Int ids of the banner, city, offer and place it points
 * to, all defaulting to 0.
 */
package com.dorverel.data.dtos.user.city_with_banners

import com.squareup.moshi.Json

data class PopupDto(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "banner_id")
    val bannerId: Int? = 0,
    @Json(name = "city_id")
    val cityId: Int? = 0,
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "offer_id")
    val offerId: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0
)
