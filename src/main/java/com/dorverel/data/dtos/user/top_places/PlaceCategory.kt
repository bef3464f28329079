/*
 * Holds one place category decoded by Moshi, each property bound to its JSON key by @Json; every
 * field is nullable, so readers must still handle null despite the defaults.
 */
package com.dorverel.data.dtos.user.top_places

import com.squareup.moshi.Json

data class PlaceCategory(
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "insertdate")
    val insertdate: String? = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "order")
    val order: Int? = 0,
    @Json(name = "parent_id")
    val parentId: Int? = 0,
    @Json(name = "updatetime")
    val updatetime: String? = ""
)
