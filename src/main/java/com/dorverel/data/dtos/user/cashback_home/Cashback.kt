/*
 * Describes one merchant's cashback entry as Moshi parses it, with offers, reviews, location and
 * owning user nested in their own types.
 */
package com.dorverel.data.dtos.user.cashback_home

import com.squareup.moshi.Json

/**
 * Defaults are empty objects, zeros, empty strings and empty lists rather than null, so an absent
 * key still yields a usable value. Coordinates arrive as strings while distance is a Double.
 * isLast has no Json name, so Moshi reads it under its own property name and it otherwise stays
 * false.
 */
data class Cashback(
    @Json(name = "cashback_offer") val cashbackOffer: CashbackOffer? = CashbackOffer(),
    @Json(name = "discount") val discount: Int? = 0,
    @Json(name = "distance") val distance: Double? = 0.0,
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "is_favor") val isFavor: Boolean? = false,
    @Json(name = "is_offer_3") val isOffer3: Boolean? = false,
    @Json(name = "latitude") val latitude: String? = "",
    @Json(name = "logo") val logo: String? = "",
    @Json(name = "longitude") val longitude: String? = "",
    @Json(name = "main_offer") val mainOffer: MainOffer? = MainOffer(),
    @Json(name = "merchant_name") val merchantName: String? = "",
    @Json(name = "places_review") val placesReview: List<PlacesReview?>? = listOf(),
    @Json(name = "reviews_average") val reviewsAverage: Double? = 0.0,
    @Json(name = "taddress") val taddress: String? = "",
    @Json(name = "title") val title: String? = "",
    @Json(name = "title_ar") val titleAr: String? = "",
    @Json(name = "user") val user: User? = User(),
    @Json(name = "user_id") val userId: Int? = 0,
    @Json(name = "valid_offers") val validOffers: List<ValidOffer?>? = listOf(),
    val isLast: Boolean = false,
)
