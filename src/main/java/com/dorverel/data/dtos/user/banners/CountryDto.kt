/*
 * Maps a country's JSON id and name through Moshi, both nullable.
 */
package com.dorverel.data.dtos.user.banners

import com.squareup.moshi.Json

data class CountryDto(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "name") val name: String? = "",
)
