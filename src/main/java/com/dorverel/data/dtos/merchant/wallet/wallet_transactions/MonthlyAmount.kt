/*
 * Holds one month's figures decoded from JSON. Every field is nullable, so a missing key stays
 * null rather than becoming zero. The amounts are Doubles, while totalOrders is an Int count.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_transactions

import com.squareup.moshi.Json

data class MonthlyAmount(
    @Json(name = "month")
    val month: String? = null,
    @Json(name = "total")
    val total: Double? = null,
    @Json(name = "total_orders")
    val totalOrders: Int? = null,
    @Json(name = "cashier_pay")
    val cashierPay: Double? = null,
    @Json(name = "dorverel_pay")
    val dorverelPay: Double? = null,
    @Json(name = "dorverel")
    val dorverel: Double? = null,
    @Json(name = "total_entry_amount")
    val totalEntryAmount: Double? = null
)
