/*
 * Holds a user id, name, overall and per-branch exchange counts, and a nested OfferDto, all
 * non-null.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

data class ExchangeCodeResponseDto(
    @Json(name = "user_id")
    val userId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "exchange_count")
    val exchangeCount: Int,
    @Json(name = "exchange_count_branch")
    val exchangeBranch: Int,
    val offer: OfferDto,
)
