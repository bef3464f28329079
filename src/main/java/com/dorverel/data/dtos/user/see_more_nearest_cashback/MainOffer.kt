/*
 * Holds one offer record as Moshi reads it from JSON, with each field tied to its snake_case key
 * through @Json.
 */
package com.dorverel.data.dtos.user.see_more_nearest_cashback

import com.squareup.moshi.Json

/**
 * Every property is nullable and has a default, so an instance can be built with no arguments. The
 * two prices are typed Any?, so Moshi's generic mapping decides their runtime type: a JSON number
 * becomes a Double, and a string stays a String. Callers must check the type before doing price
 * arithmetic.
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
    val newPrice: Any? = Any(),
    @Json(name = "offer_details")
    val offerDetails: String? = "",
    @Json(name = "offer_image")
    val offerImage: String? = "",
    @Json(name = "offer_type")
    val offerType: Int? = 0,
    @Json(name = "old_price")
    val oldPrice: Any? = Any(),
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
