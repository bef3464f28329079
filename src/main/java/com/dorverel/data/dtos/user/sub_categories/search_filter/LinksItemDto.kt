/*
 * One link entry; url is typed Any?, so Moshi keeps whatever JSON value appears there, a string or
 * null alike.
 */
package com.dorverel.data.dtos.user.sub_categories.search_filter

import com.squareup.moshi.Json

data class LinksItemDto(

	@Json(name = "active")
	val active: Boolean? = null,

	@Json(name = "label")
	val label: String? = null,

	@Json(name = "url")
	val url: Any? = null
)
