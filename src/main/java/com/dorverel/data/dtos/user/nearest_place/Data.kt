/*
 * Holds one place entry from a nearest-place JSON response for Moshi to decode. Each property is
 * bound to its snake_case JSON key through @Json, and all are nullable with a null default, so an
 * absent or null key leaves that property null.
 */
package com.dorverel.data.dtos.user.nearest_place

import com.squareup.moshi.Json

/**
 * Latitude and longitude arrive as strings and must be parsed before any numeric use, while isNear
 * and reviewsAverage are integers rather than booleans or fractions.
 */
data class Data(
    @Json(name = "address_ar")
    val addressAr: String? = null,
    @Json(name = "cashback_offer")
    val cashbackOffer: CashbackOffer? = null,
    @Json(name = "discount")
    val discount: Double? = null,
    @Json(name = "distance")
    val distance: Double? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "image_banner")
    val imageBanner: String? = null,
    @Json(name = "is_near")
    val isNear: Int? = null,
    @Json(name = "latitude")
    val latitude: String? = null,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "longitude")
    val longitude: String? = null,
    @Json(name = "main_offer")
    val mainOffer: MainOffer? = null,
    @Json(name = "merchant_name")
    val merchantName: String? = null,
    @Json(name = "places_review")
    val placesReview: List<PlacesReview>? = null,
    @Json(name = "reviews_average")
    val reviewsAverage: Int? = null,
    @Json(name = "taddress")
    val taddress: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "title_ar")
    val titleAr: String? = null,
    @Json(name = "user")
    val user: User? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "valid_offers")
    val validOffers: List<ValidOffer>? = null
)
