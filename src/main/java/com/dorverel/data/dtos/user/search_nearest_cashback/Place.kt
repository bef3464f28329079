/*
 * Holds one place entry decoded from JSON by Moshi: its cashback and main offers, distance,
 * coordinates, merchant, rating and owning user. Parcelable lets it pass between Android
 * components.
 */
package com.dorverel.data.dtos.user.search_nearest_cashback

import android.os.Parcelable
import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.top_places.MainOffer
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to an empty value such as 0, "" or a blank nested object,
 * yet an explicit JSON null can still arrive. Coordinates are strings to parse before use.
 */
@Parcelize
data class Place(
    @Json(name = "cashback_offer")
    val cashbackOffer: CashbackOffer? = CashbackOffer(),
    @Json(name = "discount")
    val discount: Int? = 0,
    @Json(name = "distance")
    val distance: Double? = 0.0,
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "is_favor")
    val isFavor: Boolean? = false,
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
    @Json(name = "reviews_average")
    val reviewsAverage: Int? = 0,
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "title_ar")
    val titleAr: String? = "",
    @Json(name = "user")
    val user: User? = User(),
    @Json(name = "user_id")
    val userId: Int? = 0
) : Parcelable
