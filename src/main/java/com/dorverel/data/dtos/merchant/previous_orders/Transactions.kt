/*
 * Paging envelope with the current and last page numbers, this page's Data rows and the total
 * across all pages.
 */
package com.dorverel.data.dtos.merchant.previous_orders

import com.squareup.moshi.Json

data class Transactions(
    @Json(name = "current_page")
    val currentPage: Int? = 0,
    @Json(name = "data")
    val data: List<Data>? = emptyList(),
    @Json(name = "last_page")
    val lastPage: Int? = 0,
    @Json(name = "total")
    val total: Int? = 0
)
