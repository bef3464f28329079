/*
 * Holds a country's nullable id and name, mapped from JSON by Moshi.
 */
package com.dorverel.data.dtos.user.search_places

import com.squareup.moshi.Json

data class Country(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
)
