/*
 * Body holding only a server message read from the message key.
 */
package com.dorverel.data.dtos.user

import com.squareup.moshi.Json

data class CouponReplaceProblemDto(
    @Json(name = "message")
    val message: String? = ""
)
