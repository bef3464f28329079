/*
 * Holds one offer record read from JSON by Moshi, with each property bound to its snake_case key
 * through @Json, and is Parcelable so it can be passed between Android components.
 */
package com.dorverel.data.dtos.user.search_nearest_cashback

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainOffer(
    @Json(name = "discount")
    val discount: Int? = 0,
    @Json(name = "end_date")
    val endDate: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "insertdate")
    val insertdate: String? = "",
    @Json(name = "is_offer_verified")
    val isOfferVerified: String? = "",
    @Json(name = "laravel_through_key")
    val laravelThroughKey: Int? = 0,
    @Json(name = "main_offer")
    val mainOffer: Boolean? = false,
    @Json(name = "main_offer_order")
    val mainOfferOrder: Int? = 0,
    @Json(name = "offer_details")
    val offerDetails: String? = "",
    @Json(name = "offer_image")
    val offerImage: String? = "",
    @Json(name = "offer_type")
    val offerType: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "places")
    val places: List<Int?>? = emptyList(),
    @Json(name = "product_name")
    val productName: String? = "",
    @Json(name = "start_date")
    val startDate: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0
) : Parcelable
