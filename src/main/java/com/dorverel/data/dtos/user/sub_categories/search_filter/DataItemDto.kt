/*
 * Holds one search-filter result entry decoded with Moshi, where each @Json name maps a snake_case
 * key to a property; offers, reviews, cashback and user decode into their own DTO types.
 */
package com.dorverel.data.dtos.user.sub_categories.search_filter

import com.squareup.moshi.Json

/**
 * All properties are nullable with null defaults, so absent or null keys give null; latitude and
 * longitude stay strings, and list elements may be null.
 */
data class DataItemDto(

	@Json(name = "distance")
	val distance: Double? = null,

	@Json(name = "is_favor")
	val isFavor: Boolean? = null,

	@Json(name = "latitude")
	val latitude: String? = null,

	@Json(name = "discount")
	val discount: Double? = null,

	@Json(name = "merchant_name")
	val merchantName: String? = null,

	@Json(name = "valid_offers")
	val validOffers: List<ValidOffersItemDto?>? = null,

	@Json(name = "address_ar")
	val addressAr: String? = null,

	@Json(name = "main_offer")
	val mainOffer: MainOfferDto? = null,

	@Json(name = "places_review")
	val placesReview: List<PlacesReviewItemDto?>? = null,

	@Json(name = "category_id")
	val categoryId: Int? = null,

	@Json(name = "count_review")
	val countReview: Int? = null,

	@Json(name = "cashback_offer")
	val cashbackOffer: CashbackOfferDto? = null,

	@Json(name = "user_id")
	val userId: Int? = null,

	@Json(name = "logo")
	val logo: String? = null,

	@Json(name = "reviews_average")
	val reviewsAverage: Double? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "user")
	val user: UserDto? = null,

	@Json(name = "longitude")
	val longitude: String? = null,

	@Json(name = "taddress")
	val taddress: String? = null
)
