/*
 * Moshi decodes a JSON object into this class, matching each nullable property to the key named in
 * its @Json annotation.
 */
package com.dorverel.data.dtos.user.cashback_home

import com.squareup.moshi.Json

data class CashbackHomeResponse(
    @Json(name = "cashback")
    val cashback: List<Cashback>? = listOf(),
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "nearest_cashback")
    val nearestCashback: List<NearestCashback>? = listOf()
)
