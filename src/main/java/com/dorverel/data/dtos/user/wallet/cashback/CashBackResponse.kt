/*
 * Holds one cashback reply: two nullable lists, read from the "cashback" and "nearest_cashback"
 * keys, plus a message.
 */
package com.dorverel.data.dtos.user.wallet.cashback

import com.squareup.moshi.Json

data class CashBackResponse(
    val cashback: List<Cashback>? = listOf(),
    @Json(name = "nearest_cashback")
    val nearestCashback: List<NearestCashback>? = listOf(),
    val message: String? = ""
)
