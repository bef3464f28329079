/*
 * Holds a country's id and name, read by Moshi from JSON.
 */
package com.dorverel.data.dtos.user.top_places

import com.squareup.moshi.Json

data class Country(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
)
