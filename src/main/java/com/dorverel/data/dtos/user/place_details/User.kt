/*
 * Holds one user record as an immutable value with no logic of its own. Flags such as verification
 * and partner states, and the latitude and longitude, are kept as strings rather than booleans or
 * numbers, so callers must parse them before use.
 */
package com.dorverel.data.dtos.user.place_details

/**
 * Every property is nullable and has no default, so each one must be passed to the constructor,
 * even if only as null. As a data class, its equality, hashing and copy cover every property,
 * including the Any? ones, whose runtime type is not constrained.
 */
data class User(
    val account_activated: String?,
    val account_reseted: String?,
    val birthday: String?,
    val category_id: Any?,
    val company_register_id: String?,
    val company_register_image: String?,
    val country: Country?,
    val country_id: Int?,
    val country_name: String?,
    val email: String?,
    val email_verification_code: Any?,
    val email_verified: String?,
    val first_name: String?,
    val full_name: String?,
    val gender: String?,
    val id: Int?,
    val insertdate: String?,
    val is_partner: String?,
    val is_partner_verified: String?,
    val last_login: String?,
    val last_name: String?,
    val latitude: String?,
    val longitude: String?,
    val notifications_count: Int?,
    val phone: String?,
    val phone_verification_code: Any?,
    val phone_verified: String?,
    val profile_image: String?,
    val reset_key: Any?,
    val reviews_count: Int?,
    val signup_type: String?,
    val social_id: String?,
    val social_provider: String?,
    val social_token: String?,
    val sub_category_id: Any?,
    val updatetime: String?,
    val username: String?,
    val website: Any?
)
