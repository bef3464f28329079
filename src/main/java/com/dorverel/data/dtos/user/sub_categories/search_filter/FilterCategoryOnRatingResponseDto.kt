/*
 * Top-level response holding the DataDto payload and a message, each null if absent.
 */
package com.dorverel.data.dtos.user.sub_categories.search_filter

import com.squareup.moshi.Json

data class FilterCategoryOnRatingResponseDto(

	@Json(name = "data")
	val data: DataDto? = null,

	@Json(name = "message")
	val message: String? = null
)
