/*
 * One page of results: the items under "data", the current and last page numbers, the total and
 * the page links.
 */
package com.dorverel.data.dtos.user.sub_categories.search_filter

import com.squareup.moshi.Json

data class DataDto(
    @Json(name = "current_page")
    val currentPage: Int? = 0,
    @Json(name = "data")
    val data: List<DataItemDto>? = emptyList(),
    @Json(name = "last_page")
    val lastPage: Int? = 0,
    @Json(name = "links")
    val links: List<LinksItemDto>? = emptyList(),
    @Json(name = "total")
    val total: Int? = 0
)
