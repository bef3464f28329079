package com.dorverel.data.dtos

import com.squareup.moshi.Json

/**
 * Payload sent to the backend when posting an offer.
 *
 * All fields are optional; only the ones that are set carry data.
 */
data class PostOfferBody(
    val title: String? = null,
    val places: List<Long>? = null,
    @Json(name = "offer_terms")
    val terms: String? = null,
    @Json(name = "start_date")
    val fromDate: String? = null,
    @Json(name = "end_date")
    val toDate: String? = null,
    @Json(name = "offer_type")
    val offerType: Int? = null,
    @Json(name = "old_price")
    val priceBefore: Double? = null,
    @Json(name = "new_price")
    val priceAfter: Double? = null,
    @Json(name = "discount")
    val salesPercentage: Int? = null,                            // Discount %
    @Json(name = "product_name")
    val productName: String? = null,
    @Json(name = "offer_details")
    val details: String? = null,
    @Json(name = "is_dorverel")
    val dorverelSpical: Boolean? = null,
    @Json(name = "main_offer")
    val primeOffer: Boolean? = null,
    @Json(name = "items_id")
    val itemId: List<MenuItemIds>? = null,
    @Json(name = "category")
    val categoryId: List<CategoryIds>? = null,
    @Json(name = "meal_price")
    val mealPrice: Double? = null
)
