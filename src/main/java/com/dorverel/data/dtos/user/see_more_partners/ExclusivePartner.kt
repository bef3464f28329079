/*
 * Holds one partner record read from JSON by Moshi, with each @Json annotation binding a
 * snake_case key such as branch_pin or insertdate to its property; the nested offer, category,
 * review and user parts arrive as their own types.
 */
package com.dorverel.data.dtos.user.see_more_partners

import com.dorverel.data.dtos.user.top_places.PlaceCategory
import com.dorverel.data.dtos.user.top_places.PlacesReview
import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.top_places.MainOffer

/**
 * Every property is nullable yet has a non-null default, so a key left out of the JSON can fall
 * back to its default, while an explicit null still arrives as null; readers must null-check each
 * field. Favourite status comes twice with different types, isFavor as Boolean and isFavorite as
 * Int, and per-star review counts sit in star1 to star5 beside reviewsAverage and reviewsTotal.
 */
data class ExclusivePartner(
    val active: Int? = 0,
    @Json(name = "branch_pin")
    val branchPin: String? = "",
    @Json(name = "category_id")
    val categoryId: Int? = 0,
    @Json(name = "category_name")
    val categoryName: String? = "",
    @Json(name = "count_review")
    val countReview: Int? = 0,
    val discount: Int? = 0,
    val distance: Double? = 0.0,
    @Json(name = "free_deliver")
    val freeDeliver: String? = "",
    @Json(name = "have_gifts")
    val haveGifts: Boolean? = false,
    val id: Int? = 0,
    @Json(name = "insertdate")
    val insertDate: String? = "",
    @Json(name = "is_favor")
    val isFavor: Boolean? = false,
    @Json(name = "is_favorite")
    val isFavorite: Int? = 0,
    @Json(name = "latest_offer")
    val latestOffer: LatestOffer? = LatestOffer(),
    val latitude: String? = "",
    val logo: String? = "",
    val longitude: String? = "",
    @Json(name = "main_offer")
    val mainOffer: MainOffer? = MainOffer(),
    @Json(name = "merchant_name")
    val merchantName: String? = "",
    @Json(name = "offer_replacement_records")
    val offerReplacementRecords: Int? = 0,
    val phone: String? = "",
    @Json(name = "place_category")
    val placeCategory: PlaceCategory? = PlaceCategory(),
    @Json(name = "places_review")
    val placesReview: List<PlacesReview>? = emptyList(),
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
    val user: User? = User(),
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "valid_offers")
    val validOffers: List<ValidOffer>? = emptyList(),
    @Json(name = "view_count")
    val viewCount: Int? = 0,
    @Json(name = "whatsapp")
    val whatsapp: String? = ""
)
