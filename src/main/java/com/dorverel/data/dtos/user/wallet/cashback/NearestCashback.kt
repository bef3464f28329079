/*
 * Pairs a merchant's id, logo and name with its nearby cashback offer. The id and logo fields map
 * to JSON keys of the same name.
 */
package com.dorverel.data.dtos.user.wallet.cashback

import com.dorverel.data.dtos.user.cashback_home.NearestCashbackOffer
import com.squareup.moshi.Json

class NearestCashback(
    val id: Int? = 0,
    val logo: String? = "",
    @Json(name = "merchant_name")
    val merchantName:String? = "",
    @Json(name = "cashback_offer")
    val cashbackOffer:NearestCashbackOffer? = NearestCashbackOffer(),
)
