/*
 * Models one cashback offer read from JSON; each property is bound to its snake_case wire key
 * through Moshi's @Json name, so Kotlin code can use camelCase names.
 */
package com.dorverel.data.dtos.user.discounts_home

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null is accepted; newPrice and oldPrice are typed Any?, so
 * callers must check their runtime type before treating them as prices.
 */
data class CashbackOffer(
    @Json(name = "discount") val discount: Int? = 0,
    @Json(name = "end_date") val endDate: String? = "",
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "insertdate") val insertdate: String? = "",
    @Json(name = "is_offer_verified") val isOfferVerified: String? = "",
    @Json(name = "laravel_through_key") val laravelThroughKey: Int? = 0,
    @Json(name = "main_offer") val mainOffer: Boolean? = false,
    @Json(name = "main_offer_order") val mainOfferOrder: Int? = 0,
    @Json(name = "new_price") val newPrice: Any? = Any(),
    @Json(name = "offer_image") val offerImage: String? = "",
    @Json(name = "offer_type") val offerType: Int? = 0,
    @Json(name = "old_price") val oldPrice: Any? = Any(),
    @Json(name = "place_id") val placeId: Int? = 0,
    @Json(name = "places") val places: List<Int?>? = emptyList(),
    @Json(name = "start_date") val startDate: String? = "",
    @Json(name = "user_id") val userId: Int? = 0
)
