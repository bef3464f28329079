/*
 * Wraps the coupon check reply: its data object and message, each empty when built without
 * arguments.
 */
package com.dorverel.domain.model.cart.coupon

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CouponCheckResponse(
    @Json(name = "data")
    val `data`: CouponCheckData = CouponCheckData(),
    @Json(name = "message")
    val message: String = ""
) : Parcelable
