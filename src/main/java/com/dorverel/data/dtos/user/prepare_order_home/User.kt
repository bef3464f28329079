/*
 * Nested user record; is_exclusive_partner is read into a Byte that defaults to 0.
 */
package com.dorverel.data.dtos.user.prepare_order_home

import com.squareup.moshi.Json

data class User(
    val id: Int = 0,
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Byte = 0
)
