/*
 * Moshi reads a country's id and name, defaulting to 0 and empty.
 */
package com.dorverel.data.dtos.user.gifts

import com.squareup.moshi.Json

data class Country(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "name") val name: String? = ""
)
