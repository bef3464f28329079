/*
 * Reply holding a user_id and a message; user_id defaults to 0, so a missing id reads as 0.
 */
package com.dorverel.data.dtos.merchant.coupon

import com.squareup.moshi.Json

data class WalletQrCodeDto(
    @Json(name = "user_id")
    val user_id: Int? = 0,
    @Json(name = "message")
    val message: String? = ""
)
