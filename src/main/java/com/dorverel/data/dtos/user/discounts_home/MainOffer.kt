/*
 * Holds one offer record read from JSON. Moshi's @Json binds each property to the snake_case key
 * it names. Every property is nullable, so a key that arrives as null can be stored without
 * failing.
 */
package com.dorverel.data.dtos.user.discounts_home

import com.squareup.moshi.Json

/**
 * When built in Kotlin without arguments, the properties default to zero, empty text, false or an
 * empty list. The exception is both prices, which default to null. isOfferVerified holds text, not
 * a boolean.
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
    val offerType: Int? = 0,
    @Json(name = "old_price")
    val oldPrice: Double? = null,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "places")
    val places: List<Int>? = listOf(),
    @Json(name = "product_name")
    val productName: String? = "",
    @Json(name = "start_date")
    val startDate: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0
)
