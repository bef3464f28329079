/*
 * Wraps the bank list found under the JSON key "data", together with a message.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_bank

import com.squareup.moshi.Json

data class WalletBankDto(
    @Json(name = "data")
    val banks: List<BankData>? = null,
    @Json(name = "message")
    val message: String? = null
)
