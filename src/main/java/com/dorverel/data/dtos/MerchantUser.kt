/*
 * Holds a merchant user's profile as read from JSON through Moshi, with every field nullable so
 * keys that are absent or null come through as null.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

/**
 * Status flags such as account_activated and email_verified stay strings, not booleans; category
 * and sub_category are filled from the category_id and sub_category_id keys.
 */
data class MerchantUser(
    val id: Long?,
    val account_activated: String?,
    val country: Country?,
    val country_id: Int?,
    val country_name: String?,
    val email: String?,
    val email_verified: String?,
    val first_name: String?,
    val full_name: String?,
    val gender: String?,
    val is_partner: String?,
    val is_partner_verified: String?,
    val last_login: String?,
    val last_name: String? = "",
    val notifications_count: Int?,
    val phone: String?,
    val phone_verified: String?,
    val profile_image: String?,
    val reviews_count: Int?,
    val username: String?,
    @Json(name = "category_id") val category: Long?,
    @Json(name = "sub_category_id") val sub_category: Long?,
    val company_register_id: String?,
    val website: String?
)
