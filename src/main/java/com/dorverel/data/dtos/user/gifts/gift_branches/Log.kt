/*
 * Describes one logged gift record read from JSON by Moshi, holding its code, coupon expiry,
 * creation and update times, the gift, its id and the user's id, and made parcelable so it can
 * pass between Android components.
 */
package com.dorverel.data.dtos.user.gifts.gift_branches

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other nullable fields, openedAt is a non-null String whose default is an empty
 * string, so it never holds null.
 */
@Parcelize
data class Log(
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "coupon_expired_at")
    val couponExpiredAt: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "date")
    val date: String? = "",
    @Json(name = "gift")
    val gift: Gift? = Gift(),
    @Json(name = "gift_id")
    val giftId: Int? = 0,
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "time")
    val time: String? = "",
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "opened_at")
    val openedAt: String=""
) : Parcelable
