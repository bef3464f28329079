/*
 * Maps one JSON record to Kotlin through Moshi's @Json key names, holding merchant, location,
 * rating and discount values along with nested offer, user, review and valid-offer objects.
 */
package com.dorverel.data.dtos.user.cashback_home

import com.squareup.moshi.Json

/**
 * Every property is nullable but has a default, so NearestCashback() built in Kotlin holds zeros,
 * empty strings and lists, and fresh empty nested objects. A JSON null still leaves a property
 * null, so readers must null-check. Latitude and longitude stay strings, while distance is a
 * Double.
 */
data class NearestCashback(
    @Json(name = "cashback_offer")
    val nearestCashbackOffer: NearestCashbackOffer? = NearestCashbackOffer(),

    @Json(name = "discount")
    val discount: Int? = 0,

    @Json(name = "distance")
    val distance: Double? = 0.0,

    @Json(name = "id")
    val id: Int? = 0,

    @Json(name = "is_favor")
    val isFavor: Boolean? = false,

    @Json(name = "latitude")
    val latitude: String? = "",

    @Json(name = "logo")
    val logo: String? = "",


    @Json(name = "longitude")
    val longitude: String? = "",

    @Json(name = "main_offer")
    val nearestMainOffer: NearestMainOffer? = NearestMainOffer(),

    @Json(name = "merchant_name")
    val merchantName: String? = "",

    @Json(name = "places_review")
    val nearestPlacesReview: List<NearestPlacesReview>? = listOf(),

    @Json(name = "reviews_average")
    val reviewsAverage: Double? = 0.0,

    @Json(name = "taddress")
    val taddress: String? = "",



    @Json(name = "title")
    val title: String? = "",

    @Json(name = "title_ar")
    val titleAr: String? = "",

    @Json(name = "user")
    val nearestUser: NearestUser? = NearestUser(),

    @Json(name = "user_id")
    val userId: Int? = 0,

    @Json(name = "valid_offers")
    val nearestValidOffer: List<NearestValidOffer>? = listOf()
)
