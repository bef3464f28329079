/*
 * Moshi maps a JSON country into this id and name pair.
 */
package com.dorverel.data.dtos.user.wallet.cashback

import com.squareup.moshi.Json

data class Country(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
)
