/*
 * One link entry with a label, a URL and an active flag, all of them nullable.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_transactions

import com.squareup.moshi.Json

data class Link(
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "url")
    val url: String? = null
)
