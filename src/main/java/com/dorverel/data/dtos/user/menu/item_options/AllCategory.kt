/*
 * Maps one all_categories JSON entry; each field is nullable and defaults to null.
 */
package com.dorverel.data.dtos.user.menu.item_options

import com.squareup.moshi.Json

data class AllCategory(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "laravel_through_key") val laravelThroughKey: Int? = null,
    @Json(name = "name") val name: String? = null
)
