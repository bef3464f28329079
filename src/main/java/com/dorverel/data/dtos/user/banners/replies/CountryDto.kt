/*
 * Moshi maps JSON id and name into this nullable country record.
 */
package com.dorverel.data.dtos.user.banners.replies

import com.squareup.moshi.Json

data class CountryDto(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
)
