/*
 * Pay-order reply; Moshi reads the JSON key data into paymentUrl.
 */
package com.dorverel.data.dtos.user.payment_order

import com.squareup.moshi.Json

data class PayOrderDto(
    @Json(name = "data")
    val paymentUrl: String? = null,
    @Json(name = "message")
    val message: String? = null
)
