/*
 * Reads the JSON key "data" into places, with the response's message beside it.
 */
package com.dorverel.data.dtos.user.sub_categories.filter

import com.squareup.moshi.Json

data class FilterCategoryResponse(
    @Json(name = "data")
    val places: List<Place>? = emptyList(),
    @Json(name = "message")
    val message: String? = ""
)
