/*
 * Holds one offer record read from JSON, where each @Json annotation ties a property to its
 * snake_case key, so renaming a Kotlin property leaves parsing intact but changing a key string
 * does not. Dates and times stay raw strings and are not parsed here. The class is also
 * Parcelable, so the same record can be passed between Android components without converting it
 * again.
 */
package com.dorverel.data.dtos.user.place_details_new.branches

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainOfferDto(
@Json(name = "end_date")
    val endDate: String? = null,
@Json(name = "laravel_through_key")
    val laravelThroughKey: Int? = null,
@Json(name = "description")
    val description: String? = null,
@Json(name = "discount")
    val discount: Int? = null,
@Json(name = "title")
    val title: String? = null,
@Json(name = "offer_details")
    val offerDetails: String? = null,
@Json(name = "main_offer_order")
    val mainOfferOrder: Int? = null,
@Json(name = "available_cashback")
    val availableCashback: Int? = null,
@Json(name = "offer_terms")
    val offerTerms: String? = null,
@Json(name = "id")
    val id: Int? = null,
@Json(name = "offer_image")
    val offerImage: String? = null,
@Json(name = "place_id")
    val placeId: Int? = null,
@Json(name = "offer_type")
    val offerType: Int? = null,
@Json(name = "start_date")
    val startDate: String? = null,
@Json(name = "is_dorverel")
    val isDorverel: Boolean? = null,
@Json(name = "old_price")
    val oldPrice: Int? = null,
@Json(name = "new_price")
    val newPrice: Int? = null,
@Json(name = "product_name")
    val productName: String? = null,
@Json(name = "title_ar")
    val titleAr: String? = null,
@Json(name = "main_offer")
    val mainOffer: Boolean? = null,
@Json(name = "places")
    val places: List<Int?>? = null,
@Json(name = "user_id")
    val userId: Int? = null,
@Json(name = "is_offer_verified")
    val isOfferVerified: String? = null,
@Json(name = "insertdate")
    val insertdate: String? = null,
@Json(name = "updatetime")
    val updatetime: String? = null,
@Json(name = "view_count")
    val viewCount: Int? = null,
@Json(name = "description_ar")
    val descriptionAr: String? = null
    ) : Parcelable
