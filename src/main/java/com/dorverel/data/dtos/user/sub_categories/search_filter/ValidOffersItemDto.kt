/*
 * Holds one offer record read from JSON through Moshi; each property takes the value of the JSON
 * key named in its @Json annotation, and an absent key leaves that property at its null default.
 */
package com.dorverel.data.dtos.user.sub_categories.search_filter

import com.squareup.moshi.Json

/**
 * Prices and discount are Double?, so whole and fractional JSON numbers both fit; the dates and
 * isOfferVerified stay raw strings with no parsing here, and places holds a list of Int values
 * separate from the single placeId.
 */
data class ValidOffersItemDto(

    @Json(name = "end_date")
    val endDate: String? = null,

    @Json(name = "laravel_through_key")
    val laravelThroughKey: Int? = null,

    @Json(name = "old_price")
    val oldPrice: Double? = null,

    @Json(name = "discount")
    val discount: Double? = null,

    @Json(name = "new_price")
    val newPrice: Double? = null,

    @Json(name = "main_offer_order")
    val mainOfferOrder: Int? = null,

    @Json(name = "main_offer")
    val mainOffer: Boolean? = null,

    @Json(name = "places")
    val places: List<Int>? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "is_offer_verified")
    val isOfferVerified: String? = null,

    @Json(name = "insertdate")
    val insertdate: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "offer_image")
    val offerImage: String? = null,

    @Json(name = "offer_type")
    val offerType: Int? = null,

    @Json(name = "place_id")
    val placeId: Int? = null,

    @Json(name = "start_date")
    val startDate: String? = null
)
