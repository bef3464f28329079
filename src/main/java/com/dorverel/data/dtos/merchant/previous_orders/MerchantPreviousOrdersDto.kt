/*
 * Wraps one page of Transactions under the transactions key, null when absent, together with a
 * message.
 */
package com.dorverel.data.dtos.merchant.previous_orders

import com.squareup.moshi.Json

data class MerchantPreviousOrdersDto(
    @Json(name = "transactions")
    val transactions: Transactions? = null,
    @Json(name = "message")
    val message: String? = ""
)
