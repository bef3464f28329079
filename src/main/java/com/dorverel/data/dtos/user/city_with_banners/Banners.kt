/*
 * One page of banner items: data holds the items, and currentPage, lastPage and total carry the
 * paging state, all defaulting to 0.
 */
package com.dorverel.data.dtos.user.city_with_banners

import com.squareup.moshi.Json

data class Banners(
    @Json(name = "current_page")
    val currentPage: Int? = 0,
    @Json(name = "data")
    val data: List<BannerData>? = emptyList(),
    @Json(name = "last_page")
    val lastPage: Int? = 0,
    @Json(name = "total")
    val total: Int? = 0
)
