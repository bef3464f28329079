/*
 * Coupon details bound by Moshi from a coupon check and Parcelable for passing between Android
 * components; every property has a default, so CouponCheckData() builds an empty instance.
 */
package com.dorverel.domain.model.cart.coupon

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CouponCheckData(
    @Json(name = "endDate")
    val endDate: String = "",
    @Json(name = "code")
    val code: String = "",
    @Json(name = "isActive")
    val isActive: Int = 0,
    @Json(name = "updatedAt")
    val updatedAt: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "discountValue")
    val discountValue: Double = 0.0,
    @Json(name = "createdAt")
    val createdAt: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "discountType")
    val discountType: String = "",
    @Json(name = "type")
    val type: Int = 0,
    @Json(name = "startDate")
    val startDate: String = ""
) : Parcelable
