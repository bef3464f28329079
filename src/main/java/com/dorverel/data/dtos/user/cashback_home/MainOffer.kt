/*
 * Holds one offer as decoded from JSON by Moshi, each property filled from the key named in its
 * @Json annotation, such as end_date into endDate.
 */
package com.dorverel.data.dtos.user.cashback_home

import com.squareup.moshi.Json

/**
 * Every property is nullable and has a default, so MainOffer() can be built with no arguments;
 * defaults are zero, empty text, false or an empty list, except newPrice and oldPrice, which
 * default to null.
 */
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
    @Json(name = "new_price")
    val newPrice: Double? = null,
    @Json(name = "offer_details")
    val offerDetails: String? = "",
    @Json(name = "offer_image")
    val offerImage: String? = "",
    @Json(name = "offer_type")
    val offerType: Byte? = 0,
    @Json(name = "old_price")
    val oldPrice: Double? = null,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "places")
    val places: List<Int>? = emptyList(),
    @Json(name = "product_name")
    val productName: String? = "",
    @Json(name = "start_date")
    val startDate: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0
)
