/*
 * Moshi model for one place entry in that response, mapping snake_case JSON keys onto nullable
 * Kotlin properties.
 */
package com.dorverel.data.dtos.user.place_details_new.branches_new

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a key the server leaves out becomes null
 * rather than a required value. Latitude and longitude are read as strings, not numbers. The
 * cashbackOffer field is typed Any? so it accepts whatever JSON shape arrives. The working hours
 * field holds a nested list of item objects.
 */
data class PlacesItemDto(
    @Json(name = "is_offer_3") val isOffer3: Boolean? = null,
    @Json(name = "distance") val distance: Double? = null,
    @Json(name = "latitude") val latitude: String? = null,
    @Json(name = "discount") val discount: Int? = null,
    @Json(name = "merchant_name") val merchantName: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "title_ar") val titleAr: String? = null,
    @Json(name = "address_ar") val addressAr: String? = null,
    @Json(name = "count_review") val countReview: Int? = null,
    @Json(name = "cashback_offer") val cashbackOffer: Any? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "working_hours") val workingHours: List<WorkingHoursItemDto>? = null,
    @Json(name = "logo") val logo: String? = null,
    @Json(name = "reviews_average") val reviewsAverage: Int? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "taddress") val taddress: String? = null,
)
