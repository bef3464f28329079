/*
 * Maps a paginated wallet-transactions response into the domain Transactions model. Moshi binds
 * the snake_case keys through @Json, and every field is nullable with a default. Only the data
 * list carries over; the paging fields stay on this DTO.
 */
package com.dorverel.data.dtos.user.wallet.account

import com.squareup.moshi.Json
import com.dorverel.domain.model.user.wallet.Transactions

data class TransactionsDto(
    @Json(name = "current_page") val currentPage: Int? = 0,
    val data: List<DataDto>? = emptyList(),
    @Json(name = "first_page_url") val firstPageUrl: String? = "",
    val from: Int? = 0,
    @Json(name = "last_page") val lastPage: Int? = 0,
    @Json(name = "last_page_url") val lastPageUrl: String? = "",
    @Json(name = "next_page_url") val nextPageUrl: Any? = Any(),
    val path: String? = "",
    @Json(name = "per_page") val perPage: Int? = 0,
    @Json(name = "prev_page_url") val prevPageUrl: Any? = Any(),
    val to: Int? = 0,
    val total: Int? = 0
) {
    /**
     * A null data list stays null rather than becoming empty, and each entry is converted through
     * its own toData.
     */
    fun toTransactions(): Transactions {
        return Transactions(data = data?.map { it.toData() })
    }
}
