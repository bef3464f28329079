/*
 * Describes one merchant entry read by Moshi, with @Json names mapping snake_case keys onto
 * camelCase properties.
 */
package com.dorverel.data.dtos.user.prepare_order_home

import com.squareup.moshi.Json

data class PrepareOrder(
    @Json(name = "cashback_offer")
    val cashbackOffer: CashbackOffer? = CashbackOffer(),
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "merchant_name")
    val merchantName: String? = "",
    @Json(name = "place")
    val place: Place? = Place(),
    @Json(name = "profile_image")
    val profileImage: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0,
    val user: User = User(),
    val mainBranchStatus: String = "",
    @Json(name = "is_busy")
    val isBusy: Int? = 0
)
