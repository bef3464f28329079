/*
 * Holds one user record as a flat set of optional values, with a nested Country beside the plain
 * country_id and country_name fields. Nothing is computed here; callers read the fields and must
 * handle null for each.
 */
package com.dorverel.data.dtos.user.search

/**
 * Every parameter defaults to null, so User() and any named subset are valid. Equality, hashCode
 * and copy cover all fields. Flags mix types: is_partner is a String but is_cashback_partner an
 * Int. Latitude and longitude are strings that need parsing before maths, and Any? fields need a
 * type check before use.
 */
data class User(
    val account_activated: String? = null,
    val account_id: String? = null,
    val account_reseted: String? = null,
    val birthday: Any? = null,
    val category_id: Int? = null,
    val company_register_id: String? = null,
    val company_register_image: Any? = null,
    val consumer_percentage: Int? = null,
    val country: Country? = null,
    val country_id: Int? = null,
    val country_name: String? = null,
    val email: String? = null,
    val email_verification_code: Any? = null,
    val email_verified: String? = null,
    val first_name: String? = null,
    val full_name: String? = null,
    val gender: Any? = null,
    val id: Int? = null,
    val insertdate: String? = null,
    val is_cashback_partner: Int? = null,
    val is_cashback_partner_percentage: Int? = null,
    val is_exclusive_partner: Int? = null,
    val is_exclusive_partner_percentage: Int? = null,
    val is_partner: String? = null,
    val is_partner_verified: String? = null,
    val last_login: String? = null,
    val last_name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val notifications_count: Int? = null,
    val phone: String? = null,
    val phone_verification_code: Any? = null,
    val phone_verified: String? = null,
    val profile_image: String? = null,
    val reset_key: Any? = null,
    val reviews_count: Int? = null,
    val signup_type: String? = null,
    val social_id: Any? = null,
    val social_provider: Any? = null,
    val social_token: Any? = null,
    val sub_category_id: Int? = null,
    val updatetime: String? = null,
    val username: String? = null,
    val website: Any? = null
)
