/*
 * Holds one gift record decoded with Moshi, where each property is bound to a snake_case JSON key
 * through its @Json name.
 */
package com.dorverel.data.dtos.place_employee.use_gift

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an absent key or a JSON null leaves it null.
 * Dates, times and used stay raw strings and are not parsed here.
 */
data class GiftData(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "counter")
    val counter: Int? = null,
    @Json(name = "coupon_expired_at")
    val couponExpiredAt: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "feedback")
    val feedback: Int? = null,
    @Json(name = "gift")
    val gift: Gift? = null,
    @Json(name = "gift_id")
    val giftId: Int? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "opened_at")
    val openedAt: String? = null,
    @Json(name = "showed_at")
    val showedAt: String? = null,
    @Json(name = "time")
    val time: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "used")
    val used: String? = null,
    @Json(name = "user_id")
    val userId: Int? = null
)
