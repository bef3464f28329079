/*
 * Holds one exclusive partner merchant as Moshi parses it from JSON, with each @Json annotation
 * binding a snake_case key to a camelCase property. Nothing here checks or converts values, so
 * callers read the fields directly and must handle nulls.
 */
package com.dorverel.data.dtos.user.wallet.partner

import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.top_places.MainOffer

data class ExclusivePartner(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "insertdate")
    val insertdate: String? = "",
    @Json(name = "is_favor")
    val isFavor: Boolean? = false,
    @Json(name = "is_favorite")
    val isFavorite: Int? = 0,
    @Json(name = "latitude")
    val latitude: String? = "",
    @Json(name = "logo")
    val logo: String? = "",
    @Json(name = "longitude")
    val longitude: String? = "",
    @Json(name = "main_offer")
    val mainOffer: MainOffer? = MainOffer(),
    @Json(name = "merchant_name")
    val merchantName: String? = "",
    @Json(name = "offer_replacement_records")
    val offerReplacementRecords: Int? = 0,
    @Json(name = "phone")
    val phone: String? = "",
    @Json(name = "reviews_average")
    val reviewsAverage: Double? = 0.0,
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
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "view_count")
    val viewCount: Int? = 0,
    @Json(name = "whatsapp")
    val whatsapp: String? = "",
    val isLast: Boolean = false
)
