/*
 * Carries the coupon details that Moshi decodes from one JSON object, keyed by the snake_case
 * names in each @Json.
 */
package com.dorverel.data.dtos.user.cart.coupon

import com.squareup.moshi.Json

/**
 * discountValue is a Double whose meaning is not fixed here, and discountType (String) and type
 * (Int) are kept beside it. startDate, endDate and the timestamps stay raw Strings and need
 * parsing before any comparison.
 */
data class CouponCheckDataDto(
    @Json(name = "end_date")
    val endDate: String? = "",
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "is_active")
    val isActive: Int? = 0,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "count")
    val count: Int? = 0,
    @Json(name = "discount_value")
    val discountValue: Double? = 0.0,
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "discount_type")
    val discountType: String? = "",
    @Json(name = "type")
    val type: Int? = 0,
    @Json(name = "start_date")
    val startDate: String? = ""
)
