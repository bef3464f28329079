/*
 * Describes an account record that Moshi maps from snake_case JSON keys. Every field is nullable
 * and defaults to zero or an empty string, so callers must handle both null and the default.
 */
package com.dorverel.data.dtos.user.wallet.account

import com.squareup.moshi.Json

data class AccountDto(
    val balance: Double? = 0.0,
    @Json(name = "created_at")
    val createdAt: String? = "",
    val id: String? = "",
    @Json(name = "is_partner")
    val isPartner: Int? = 0,
    val name: String? = "",
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "holded_balance")
    val holdedBalance: Double? = 0.0
)
