/*
 * Moshi envelope with the payload under data and text under message; either key may be absent and
 * decode as null.
 */
package com.dorverel.data.dtos.user.sub_categories.search_filter

import com.squareup.moshi.Json

data class SearchInCategoryDto(
	@Json(name = "data") val data: DataDto? = null,
	@Json(name = "message") val message: String? = null
)
