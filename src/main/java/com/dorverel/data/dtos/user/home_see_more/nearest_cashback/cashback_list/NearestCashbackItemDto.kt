/*
 * Models one nearby cashback place parsed from JSON by Moshi, with each property bound to its
 * snake_case key through @Json. Parcelize generates the Parcelable code, so an instance, along
 * with its nested offer, review and user objects, can be passed in a Bundle or Intent.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a response that omits any key still maps to
 * an instance. Latitude and longitude arrive as strings, while distance and discount are doubles.
 */
@Parcelize
data class NearestCashbackItemDto(

	@Json(name="distance")
	val distance: Double? = null,

	@Json(name="is_favor")
	val isFavor: Boolean? = null,

	@Json(name="latitude")
	val latitude: String? = null,

	@Json(name="discount")
	val discount: Double? = null,

	@Json(name="merchant_name")
	val merchantName: String? = null,

	@Json(name="valid_offers")
	val validOffers: List<CashbackValidOffersItemDto>? = null,

	@Json(name="title")
	val title: String? = null,

	@Json(name="title_ar")
	val titleAr: String? = null,

	@Json(name="address_ar")
	val addressAr: String? = null,

	@Json(name="main_offer")
	val mainOffer: MainOfferDto? = null,

	@Json(name="places_review")
	val placesReview: List<CashbackPlacesReviewItemDto>? = null,

	@Json(name="cashback_offer")
	val cashbackOffer: NearestCashbackOfferDto? = null,

	@Json(name="user_id")
	val userId: Int? = null,

	@Json(name="logo")
	val logo: String? = null,

	@Json(name="reviews_average")
	val reviewsAverage: Double? = null,

	@Json(name="id")
	val id: Int? = null,

	@Json(name="user")
	val user: NearestCashbackUserDto? = null,

	@Json(name="longitude")
	val longitude: String? = null,

	@Json(name="taddress")
	val taddress: String? = null
):Parcelable
