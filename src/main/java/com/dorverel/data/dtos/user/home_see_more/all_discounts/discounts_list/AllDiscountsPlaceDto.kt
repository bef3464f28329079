/*
 * Holds one place from an all-discounts list as Moshi decodes it from JSON, with each property
 * bound to a snake_case key by its @Json name. Every property is nullable and defaults to null, so
 * a key missing from the response leaves that property null and decoding does not fail. The object
 * can be passed between Android components as a Parcelable, and it carries its nested offer, user
 * and review objects with it.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every nested type
 * used here must be parcelable as well.
 */
@Parcelize
data class AllDiscountsPlaceDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "latitude")
    val latitude: String? = null,
    @Json(name = "longitude")
    val longitude: String? = null,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "title_ar")
    val titleAr: String? = null,
    @Json(name = "address_ar")
    val addressAr: String? = null,
    @Json(name = "distance")
    val distance: Double? = null,
    @Json(name = "is_offer_3")
    val isOffer3: Boolean? = null,
    @Json(name = "is_favor")
    val isFavor: Boolean? = null,
    @Json(name = "reviews_average")
    val reviewsAverage: Double? = null,
    @Json(name = "discount")
    val discount: Int? = null,
    @Json(name = "main_offer")
    val mainOffer: AllDiscountsMainOfferDto? = null,
    @Json(name = "cashback_offer")
    val cashbackOffer: AllDiscountsCashbackOfferDto? = null,
    @Json(name = "merchant_name")
    val merchantName: String? = null,
    @Json(name = "taddress")
    val taddress: String? = null,
    @Json(name = "valid_offers")
    val validOffers: List<AllDiscountsValidOfferDto>? = null,
    @Json(name = "user")
    val user: AllDiscountsUserDto? = null,
    @Json(name = "places_review")
    val placesReview: List<AllDiscountsPlaceReviewDto>? = null
) : Parcelable
