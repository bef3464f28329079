/*
 * Groups a city's basic fields with its nullable popup, paged banners and welcome sections, each a
 * nested object decoded from its own JSON key.
 */
package com.dorverel.data.dtos.user.city_with_banners

import com.squareup.moshi.Json

data class CityData(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "is_gift")
    val isGift: Int? = 0,
    @Json(name = "showed_at")
    val showedAt: String? = "",
    @Json(name = "popup")
    val popup: PopupDto? = null,
    @Json(name = "banners")
    val banners: Banners? = null,
    @Json(name = "welcome")
    val welcome: WelcomeDto? = null
)
