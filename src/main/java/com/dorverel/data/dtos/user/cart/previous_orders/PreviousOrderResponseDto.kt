/*
 * Holds one page of previous orders as parsed by Moshi, with paging counters beside the list.
 */
package com.dorverel.data.dtos.user.cart.previous_orders

import com.squareup.moshi.Json

/**
 * The JSON key "data" feeds currentOrder; every field defaults to null when its key is absent.
 */
data class PreviousOrderResponseDto(
    @Json(name = "current_page") val currentPage: Int? = null,
    @Json(name = "data") val currentOrder: List<PreviousOrderDto>? = null,
    @Json(name = "from") val from: Int? = null,
    @Json(name = "last_page") val lastPage: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "per_page") val perPage: Int? = null,
    @Json(name = "to") val to: Int? = null,
    @Json(name = "total") val total: Int? = null
)
