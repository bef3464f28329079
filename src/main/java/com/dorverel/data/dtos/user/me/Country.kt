/*
 * Id and name pair read by Moshi; either one stays null if missing.
 */
package com.dorverel.data.dtos.user.me

import com.squareup.moshi.Json

data class Country(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null
)
