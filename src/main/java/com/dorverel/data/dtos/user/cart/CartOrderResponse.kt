/*
 * Holds the server's reply to a cart order, with JSON keys mapped to Kotlin names through Moshi
 * and Parcelable support for passing it between Android components.
 */
package com.dorverel.data.dtos.user.cart

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable; most default to zero or empty values, but max, durationTime and cash
 * default to null, so callers must check them.
 */
@Parcelize
data class CartOrderResponse(
    @Json(name = "balance")
    val balance: Double? = 0.0,
    @Json(name = "cashback")
    val cashback: Cashback? = Cashback(),
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "offers")
    val offers: List<Offer>? = listOf(),
    @Json(name = "payment")
    val payment: Int? = 0,
    @Json(name = "time_to_ready")
    val timeToReady: String? = "",
    @Json(name = "max")
    val max: Double? = null,
    @Json(name = "duration_time")
    val durationTime: Int? = null,
    @Json(name = "cash")
    val cash: Double? = null
) : Parcelable
