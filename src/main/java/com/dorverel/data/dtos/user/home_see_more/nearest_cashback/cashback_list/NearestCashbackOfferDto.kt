/*
 * Holds one cashback offer as Moshi decodes it from JSON, and is Parcelable so it can be passed
 * between Android components. Every field is nullable and defaults to null, so absent keys come
 * through as null.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties. isOfferVerified is a String,
 * unlike the Boolean mainOffer, so it keeps whatever text the JSON sends.
 */
@Parcelize
data class NearestCashbackOfferDto(
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "laravel_through_key") val laravelThroughKey: Int? = null,
    @Json(name = "old_price") val oldPrice: Double? = null,
    @Json(name = "discount") val discount: Int? = null,
    @Json(name = "new_price") val newPrice: Double? = null,
    @Json(name = "main_offer_order") val mainOfferOrder: Int? = null,
    @Json(name = "main_offer") val mainOffer: Boolean? = null,
    @Json(name = "places") val places: List<Int>? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "is_offer_verified") val isOfferVerified: String? = null,
    @Json(name = "insertdate") val insertdate: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "offer_image") val offerImage: String? = null,
    @Json(name = "offer_type") val offerType: Int? = null,
    @Json(name = "place_id") val placeId: Int? = null,
    @Json(name = "start_date") val startDate: String? = null
) : Parcelable
