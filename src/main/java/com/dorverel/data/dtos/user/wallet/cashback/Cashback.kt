/*
 * Describes one merchant place in the wallet cashback data as an immutable Moshi-mapped record.
 * Each annotated property reads the snake_case JSON key named in its @Json. Nested values reuse
 * the place types MainOffer, PlaceCategory and PlacesReview, alongside LatestOffer, User,
 * ValidOffer and CashbackOffer. Because every parameter has a default, Cashback() builds a
 * complete empty instance with zeroes, empty strings, empty lists and default nested objects.
 */
package com.dorverel.data.dtos.user.wallet.cashback

import com.dorverel.data.dtos.user.top_places.PlaceCategory
import com.dorverel.data.dtos.user.top_places.PlacesReview
import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.top_places.MainOffer

data class Cashback(
    @Json(name = "active")
    val active: Int? = 0,

    @Json(name = "branch_pin")
    val branchPin: String? = "",

    @Json(name = "category_id")
    val categoryId: Int? = 0,

    @Json(name = "category_name")
    val categoryName: String? = "",

    @Json(name = "count_review")
    val countReview: Int? = 0,

    @Json(name = "discount")
    val discount: Int? = 0,

    @Json(name = "distance")
    val distance: Double? = 0.0,

    @Json(name = "free_deliver")
    val freeDeliver: String? = "",

    @Json(name = "have_gifts")
    val haveGifts: Boolean? = false,

    @Json(name = "id")
    val id: Int? = 0,

    @Json(name = "insertdate")
    val insertdate: String? = "",

    @Json(name = "is_favor")
    val isFavor: Boolean? = false,

    @Json(name = "is_favorite")
    val isFavorite: Int?= 0,

    @Json(name = "latest_offer")
    val latestOffer: LatestOffer? = LatestOffer(),

    @Json(name = "latitude")
    val latitude: String? = "",

    @Json(name = "logo")
    val logo: String? = "",

    @Json(name = "longitude")
    val longitude: String? = "",

    @Json(name = "main_offer")
    val mainOffer: MainOffer? = MainOffer(),

    @Json(name = "merchant_name")
    val merchantName: String? = "",

    @Json(name = "offer_replacement_records")
    val offerReplacementRecords: Int? = 0,

    @Json(name = "phone")
    val phone: String? = "",

    @Json(name = "place_category")
    val placeCategory: PlaceCategory? = PlaceCategory(),

    @Json(name = "places_review")
    val placesReview: List<PlacesReview>? = listOf(),

    @Json(name = "reviews_average")
    val reviewsAverage: Int? = 0,

    @Json(name = "reviews_total")
    val reviewsTotal: Int? = 0,

    @Json(name = "star_1")
    val star1: Int? = 0,

    @Json(name = "star_2")
    val star2: Int? = 0,

    @Json(name = "star_3")
    val star3: Int? = 0,

    @Json(name = "star_4")
    val star4: Int? = 0,

    @Json(name = "star_5")
    val star5: Int? = 0,

    @Json(name = "updatetime")
    val updatetime: String? = "",

    @Json(name = "user")
    val user: User? = User(),

    @Json(name = "user_id")
    val userId: Int? = 0,

    @Json(name = "valid_offers")
    val validOffers: List<ValidOffer>?= listOf(),

    @Json(name = "view_count")
    val viewCount: Int? = 0,

    @Json(name = "whatsapp")
    val whatsapp: String? = "",

    @Json(name = "is_offer_3")
    val isOffer3: Boolean = false,

    @Json(name = "cashback_offer")
    val cashbackOffer: CashbackOffer ?= CashbackOffer(),

    val isLast: Boolean = false

)
