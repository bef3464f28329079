/*
 * Wraps the merchant's wallet Account, null when absent, together with a profile_merchant string
 * and a message.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_account

import com.squareup.moshi.Json

data class MerchantWalletAccountResponse(
    @Json(name = "account")
    val account: Account? = null,
    @Json(name = "profile_merchant")
    val profileMerchant: String? = "",
    @Json(name = "message")
    val message: String? = ""
)
