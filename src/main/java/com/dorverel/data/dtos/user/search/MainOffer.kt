/*
 * Describes one offer as a data class whose fields are all nullable with null defaults, so any
 * subset can be given and omitted values stay null.
 */
package com.dorverel.data.dtos.user.search

/**
 * Generated equals, hashCode and copy cover every field; offer_details is typed Any?, so it can
 * hold a value of any type.
 */
data class MainOffer(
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
