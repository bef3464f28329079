/*
 * Paging envelope holding DataNew rows, the current and last page, the total and the page links.
 */
package com.dorverel.data.dtos.place_employee.previous_orders

import com.squareup.moshi.Json

data class Transactions(
    @Json(name = "current_page")
    val currentPage: Int? = 0,
    @Json(name = "data")
    val data: List<DataNew>? = emptyList(),
    @Json(name = "last_page")
    val lastPage: Int? = 0,
    @Json(name = "links")
    val links: List<Link>? = emptyList(),
    @Json(name = "total")
    val total: Int? = 0
)
