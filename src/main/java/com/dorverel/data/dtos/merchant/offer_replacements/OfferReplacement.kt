/*
 * Models one offer replacement record parsed by Moshi, where @Json maps snake_case keys like
 * qr_code onto camelCase properties, and lets it pass between Android components as Parcelable or
 * Serializable.
 */
package com.dorverel.data.dtos.merchant.offer_replacements

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the parcel code from these constructor properties, so the nested Offer must
 * be parcelable too.
 */
@Parcelize
data class OfferReplacement(
    @Json(name = "appear_count")
    val appearCount: Int? = 0,
    @Json(name = "created_at")
    val createdAt: String? = "",
    val id: Int? = 0,
    @Json(name = "last_appear_date")
    val lastAppearDate: String? = "",
    val offer: Offer? = Offer(),
    @Json(name = "offer_id")
    val offerId: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "qr_code")
    val qrCode: String? = "",
    val status: Int? = 0,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "used_at")
    val usedAt: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0,
) : Serializable, Parcelable
