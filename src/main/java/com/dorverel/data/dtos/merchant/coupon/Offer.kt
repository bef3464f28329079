/*
 * Holds one coupon offer: default and Arabic texts, old and new prices, and start and end dates
 * kept as raw strings.
 */
package com.dorverel.data.dtos.merchant.coupon

data class Offer(
    val description: String? = "",
    val description_ar: String? = "",
    val discount: Int? = 0,
    val end_date: String? = "",
    val id: Int? = 0,
    val insertdate: String? = "",
    val is_offer_verified: String? = "",
    val is_dorverel: Boolean? = false,
    val main_offer: Boolean? = false,
    val main_offer_order: Int? = 0,
    val new_price: Double? = 0.0,
    val offer_details: String? = "",
    val offer_image: String? = "",
    val offer_terms: String? = "",
    val offer_type: Int? = 0,
    val old_price: Double? = 0.0,
    val place_id: Int? = 0,
    val places: List<Long?>? = listOf(),
    val product_name: String? = "",
    val start_date: String? = "",
    val title: String? = "",
    val title_ar: String? = "",
    val updatetime: String? = "",
    val user_id: Int? = 0,
    val view_count: Int? = 0
)
