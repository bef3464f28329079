/*
 * Wallet history reply: a list of MonthlyAmount entries next to one page of Transactions.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_transactions

import com.squareup.moshi.Json

data class TransactionsDto(
    @Json(name = "monthly_amount")
    val monthlyAmount: List<MonthlyAmount>? = emptyList(),
    @Json(name = "transactions")
    val transactions: Transactions? = null
)
