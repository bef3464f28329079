/*
 * Holds one offer decoded from JSON by Moshi, with each @Json annotation naming the snake_case key
 * a property is read from. Every field is nullable and has a default, so an instance can be built
 * from any subset of arguments.
 */
package com.dorverel.data.dtos.user.place_details

import com.squareup.moshi.Json

/**
 * The English title comes from the plain "title" key, while Arabic text uses "_ar" keys. Discount
 * and availableCashback default to null rather than zero, so a missing value stays distinct from
 * zero.
 */
data class ValidOffers(
    val id: Int? = 0,
    @Json(name = "user_id") val userId: Int? = 0,
    @Json(name = "title_ar") val titleAr: String? = "",
    @Json(name = "title") val titleEn: String? = "",
    @Json(name = "description_ar") val descriptionAr: String? = "",
    @Json(name = "end_date") val endDate: String? = "",
    @Json(name = "offer_type") val offerType: Byte? = 0,
    @Json(name = "old_price") val oldPrice: Double? = 0.0,
    @Json(name = "new_price") val newPrice: Double? = 0.0,
    @Json(name = "discount") val discount: Double? = null,
    @Json(name = "offer_details") val offerDetails: String? = "",
    @Json(name = "product_name") val productName: String? = "",
    @Json(name = "offer_terms") val offerTerms: String? = "",
    @Json(name = "offer_image") val offerImage: String? = "",
    @Json(name = "is_dorverel") val isDorverelOffer: Boolean? = false,
    val places: List<Int>? = emptyList(),
    @Json(name = "available_cashback") val availableCashback: Int? = null,
)
