/*
 * Describes one place in a discount search result, decoded by Moshi and Parcelable so it can pass
 * intact through a Bundle. Besides flat fields, it nests a main offer, a cashback offer, a list of
 * valid offers, the owning user and the place's reviews, each read from its own JSON key. Text
 * comes in paired plain and Ar fields for title, description and address.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize must be able to write every property type, so any nested type added here has to be
 * Parcelable too, or the build fails. Numeric fields mix types: distance and reviewsAverage are
 * Doubles, and reviewsTotal and discount are Ints. latitude, longitude, discoverRadius and
 * freeDeliver are Strings that need parsing before use. isOffer3 and isFavor are Booleans, but
 * active is an Int.
 */
@Parcelize
data class AllDiscountsSearchPlaceDto(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "category_id")
    val categoryId: Int? = 0,
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "title_ar")
    val titleAr: String? = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "description_ar")
    val descriptionAr: String? = "",
    @Json(name = "website")
    val website: String? = "",
    @Json(name = "address")
    val address: String? = "",
    @Json(name = "address_ar")
    val addressAr: String? = "",
    @Json(name = "phone")
    val phone: String? = "",
    @Json(name = "whatsapp")
    val whatsapp: String? = "",
    @Json(name = "latitude")
    val latitude: String? = "",
    @Json(name = "longitude")
    val longitude: String? = "",
    @Json(name = "free_deliver")
    val freeDeliver: String? = "",
    @Json(name = "logo")
    val logo: String? = "",
    @Json(name = "reviews_total")
    val reviewsTotal: Int? = 0,
    @Json(name = "updatetime")
    val updateTime: String? = "",
    @Json(name = "insertdate")
    val insertDate: String? = "",
    @Json(name = "view_count")
    val viewCount: Int? = 0,
    @Json(name = "branch_pin")
    val branchPin: String? = "",
    @Json(name = "active")
    val active: Int? = 0,
    @Json(name = "token")
    val token: String? = "",
    @Json(name = "device_id")
    val deviceId: String? = "",
    @Json(name = "device_type")
    val deviceType: String? = "",
    @Json(name = "device_token")
    val deviceToken: String? = "",
    @Json(name = "last_seen")
    val lastSeen: String? = "",
    @Json(name = "discover_radius")
    val discoverRadius: String? = "",
    @Json(name = "distance")
    val distance: Double? = 0.0,
    @Json(name = "is_offer_3")
    val isOffer3: Boolean? = false,
    @Json(name = "is_favor")
    val isFavor: Boolean? = false,
    @Json(name = "reviews_average")
    val reviewsAverage: Double? = 0.0,
    @Json(name = "discount")
    val discount: Int? = 0,
    @Json(name = "main_offer")
    val mainOffer: AllDiscountsSearchOfferDto? = null,
    @Json(name = "cashback_offer")
    val cashbackOffer: AllDiscountsSearchOfferDto? = null,
    @Json(name = "merchant_name")
    val merchantName: String? = "",
    @Json(name = "taddress")
    val taddress: String? = "",
    @Json(name = "valid_offers")
    val validOffers: List<AllDiscountsSearchOfferDto>? = emptyList(),
    @Json(name = "user")
    val user: AllDiscountsSearchUserDto? = null,
    @Json(name = "places_review")
    val placesReview: List<AllDiscountsSearchReviewDto>? = emptyList()
) : Parcelable
