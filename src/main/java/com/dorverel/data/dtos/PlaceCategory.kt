/*
 * Maps a place category from JSON via Moshi @Json names, including parent_id and a nested children
 * list of the same type.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

/**
 * Because children holds PlaceCategory values, categories can nest to any depth; every field
 * defaults to null.
 */
data class PlaceCategory(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "parent_id") val parentId: Long? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "insertdate") val insertDate: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "order") val order: Int? = null,
    @Json(name = "updatetime") val updateTime: String? = null,
    @Json(name = "children") val children: List<PlaceCategory>? = null,
)
