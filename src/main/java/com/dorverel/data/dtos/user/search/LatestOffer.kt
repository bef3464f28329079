/*
 * Holds one offer record as a plain value type; every field is nullable with a null default, so an
 * instance can be built from any subset of values, and equals, hashCode, copy and toString cover
 * all fields.
 */
package com.dorverel.data.dtos.user.search

/**
 * Because offer_details is typed Any?, callers must check or cast it before use, while prices and
 * discount are Ints and all dates are Strings.
 */
data class LatestOffer(
    val description: String? = null,
    val description_ar: String? = null,
    val discount: Int? = null,
    val end_date: String? = null,
    val id: Int? = null,
    val insertdate: String? = null,
    val is_offer_verified: String? = null,
    val is_dorverel: Boolean? = null,
    val laravel_through_key: Int? = null,
    val main_offer: Boolean? = null,
    val main_offer_order: Int? = null,
    val new_price: Int? = null,
    val offer_details: Any? = null,
    val offer_image: String? = null,
    val offer_terms: String? = null,
    val offer_type: Int? = null,
    val old_price: Int? = null,
    val place_id: Int? = null,
    val places: List<Int>? = null,
    val product_name: String? = null,
    val start_date: String? = null,
    val title: String? = null,
    val title_ar: String? = null,
    val updatetime: String? = null,
    val user_id: Int? = null,
    val view_count: Int? = null
)
