/*
 * Pairs a country's id with its name, and both may be null.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_transactions

import com.squareup.moshi.Json

data class Country(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null
)
