/*
 * Wraps a coupon check reply: a message string plus nullable coupon details in data.
 */
package com.dorverel.data.dtos.user.cart.coupon

import com.squareup.moshi.Json

data class CouponCheckResponseDto(
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "data")
    val data: CouponCheckDataDto? = null
)
