/*
 * One page of menu items for a category filter; comparing currentPage with lastPage, for example 2
 * of 5, tells whether more pages remain.
 */
package com.dorverel.data.dtos.merchant.menu.filter_by_category

import com.squareup.moshi.Json

data class Data(
    @Json(name = "current_page")
    val currentPage: Int? = 0,
    @Json(name = "data")
    val data: List<MenuWithCategoryItemData>? = emptyList(),
    @Json(name = "last_page")
    val lastPage: Int? = 0,
    @Json(name = "total")
    val total: Int? = 0
)
