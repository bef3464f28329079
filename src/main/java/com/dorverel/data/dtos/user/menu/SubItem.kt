/*
 * Sub-item read from JSON; optionsCount alone defaults to null, the other fields to zero or empty.
 */
package com.dorverel.data.dtos.user.menu

import com.squareup.moshi.Json

data class SubItem(
    val id: Int? = 0,
    @Json(name = "laravel_through_key") val laravelThroughKey : Int? = 0,
    val name: String? = "",
    @Json(name = "options_count") val optionsCount: Int? = null
)
