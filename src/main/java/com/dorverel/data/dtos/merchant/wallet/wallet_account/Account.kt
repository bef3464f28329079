/*
 * A wallet account record with its balance, owner user_id and partner flag.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_account

import com.squareup.moshi.Json

data class Account(
    @Json(name = "balance")
    val balance: String? = "",
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "is_partner")
    val isPartner: Int? = 0,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "note")
    val note: String? = "",
    @Json(name = "tag")
    val tag: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0
)
