/*
 * Holds one partner entry from a JSON response, with Moshi matching each snake_case key to its
 * property through the @Json name. Every property is nullable and defaults to null, so an absent
 * key leaves its field null rather than failing parsing. Nested offer, user and review objects
 * keep the same structure, and the class is Parcelable so a parsed entry can travel between
 * screens in a Bundle.
 */
package com.dorverel.data.dtos.user.home_see_more.all_partners

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties, so every
 * nested DTO type used here must itself be a type Parcelize can write.
 */
@Parcelize
data class AllPartnersExclusivePartnerDto(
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
    @Json(name = "is_favor")
    val isFavor: Boolean? = null,
    @Json(name = "reviews_average")
    val reviewsAverage: Double? = null,
    @Json(name = "discount")
    val discount: Int? = null,
    @Json(name = "main_offer")
    val mainOffer: AllPartnersMainOfferDto? = null,
    @Json(name = "cashback_offer")
    val cashbackOffer: AllPartnersCashbackOfferDto? = null,
    @Json(name = "merchant_name")
    val merchantName: String? = null,
    @Json(name = "taddress")
    val taddress: String? = null,
    @Json(name = "valid_offers")
    val validOffers: List<AllPartnersValidOfferDto>? = null,
    @Json(name = "user")
    val user: AllPartnersUserDto? = null,
    @Json(name = "places_review")
    val placesReview: List<AllPartnersPlacesReviewDto>? = null
) : Parcelable
