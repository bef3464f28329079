/*
 * Holds one offer record decoded from JSON, with each property bound to the key named in its @Json
 * annotation. It is also made Parcelable so it can be passed through Android Bundles and Intents.
 * Every property except id is nullable, so callers must handle null even though the defaults are
 * empty or zero values.
 */
package com.dorverel.data.dtos.user.cart

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so the Item elements of
 * offerItems must be parcelable too. The data class equals compares all fields, not just id.
 */
@Parcelize
data class Offer(
    @Json(name = "description")
    val description: String? = "",

    @Json(name = "description_ar")
    val descriptionAr: String? = "",

    @Json(name = "discount")
    val discount: Int? = 0,

    @Json(name = "end_date")
    val endDate: String? = "",

    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "insertdate")
    val insertdate: String? = "",

    @Json(name = "is_offer_verified")
    val isOfferVerified: String? = "",

    @Json(name = "is_dorverel")
    val isDorverel: Boolean? = false,

    @Json(name = "main_offer")
    val mainOffer: Boolean? = false,

    @Json(name = "main_offer_order")
    val mainOfferOrder: Int? = 0,

    @Json(name = "new_price")
    val newPrice: Double? = 0.0,

    @Json(name = "offer_details")
    val offerDetails: String? = "",

    @Json(name = "offer_image")
    val offerImage: String? = "",

    @Json(name = "offer_items")
    val offerItems: List<Item>? = listOf(),

    @Json(name = "offer_terms")
    val offerTerms: String? = "",

    @Json(name = "offer_type")
    val offerType: Byte? = 0,

    @Json(name = "old_price")
    val oldPrice: Double? = 0.0,

    @Json(name = "place_id")
    val placeId: Int? = 0,

    @Json(name = "places")
    val places: List<Int>? = listOf(),

    @Json(name = "product_name")
    val productName: String? = "",

    @Json(name = "start_date")
    val startDate: String? = "",

    @Json(name = "title")
    val title: String? = "",

    @Json(name = "title_ar")
    val titleAr: String? = "",

    @Json(name = "updatetime")
    val updatetime: String? = "",

    @Json(name = "user_id")
    val userId: Int? = 0,

    @Json(name = "view_count")
    val viewCount: Int? = 0
) : Parcelable
