/*
 * Holds one discount offer as read from JSON with Moshi, each constructor parameter tied to its
 * snake_case key through @param:Json rather than to the Kotlin property name.
 */
package com.dorverel.data.dtos.user.discounts_home

import com.squareup.moshi.Json

/**
 * Every property is nullable with a default, so a missing key takes the default while an explicit
 * JSON null yields null; the dates and verification flag stay raw strings and are not parsed here.
 */
data class ValidOffer(
    @param:Json(name = "discount")
    val discount: Int? = 0,
    @param:Json(name = "end_date")
    val endDate: String? = "",
    @param:Json(name = "id")
    val id: Int? = 0,
    @param:Json(name = "insertdate")
    val insertdate: String? = "",
    @param:Json(name = "is_offer_verified")
    val isOfferVerified: String? = "",
    @param:Json(name = "laravel_through_key")
    val laravelThroughKey: Int? = 0,
    @param:Json(name = "main_offer")
    val mainOffer: Boolean? = false,
    @param:Json(name = "main_offer_order")
    val mainOfferOrder: Int? = 0,
    @param:Json(name = "new_price")
    val newPrice: Double? = 0.0,
    @param:Json(name = "offer_image")
    val offerImage: String? = "",
    @param:Json(name = "offer_type")
    val offerType: Int? = 0,
    @param:Json(name = "old_price")
    val oldPrice: Double? = 0.0,
    @param:Json(name = "place_id")
    val placeId: Int? = 0,
    @param:Json(name = "places")
    val places: List<Int>? = listOf(),
    @param:Json(name = "start_date")
    val startDate: String? = "",
    @param:Json(name = "user_id")
    val userId: Int? = 0
)
