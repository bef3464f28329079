/*
 * Top-level reply envelope: a status code, a message, a timestamp string and the city payload in
 * data, which defaults to null.
 */
package com.dorverel.data.dtos.user.city_with_banners

import com.squareup.moshi.Json

data class CityWithBannersDto(
    @Json(name = "data")
    val data: CityData? = null,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
)
