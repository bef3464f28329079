/*
 * User shown on a wallet transaction, with id, full name, profile image and a nested Country that
 * is null when absent.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_transactions

import com.squareup.moshi.Json

data class User(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "full_name")
    val fullName: String? = "",
    @Json(name = "profile_image")
    val profileImage: String? = "",
    @Json(name = "country")
    val country: Country? = null
)
