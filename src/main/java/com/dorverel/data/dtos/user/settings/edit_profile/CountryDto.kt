/*
 * One country choice: an Int id and a name.
 */
package com.dorverel.data.dtos.user.settings.edit_profile

import com.squareup.moshi.Json

data class CountryDto(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
)
