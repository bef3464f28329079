/*
 * Order payment check reply; Moshi reads the JSON key is_paid into isPaymentDone, and absent keys
 * leave null.
 */
package com.dorverel.data.dtos.user.payment_order

import com.squareup.moshi.Json

data class CheckOrderPaymentStatusDto(
    @Json(name = "is_paid")
    val isPaymentDone: Boolean? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "status")
    val status: String? = null
)
