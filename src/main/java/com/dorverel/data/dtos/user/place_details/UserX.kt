/*
 * Holds one user record as read from JSON with Moshi. Almost every property is nullable, so
 * missing or null keys leave the property null. Most property names match the snake_case JSON keys
 * directly. The last four are Byte values mapped from differently named keys by @Json, and they
 * are 0 when the constructor is called without them.
 */
package com.dorverel.data.dtos.user.place_details

import com.squareup.moshi.Json

/**
 * A property typed Any? holds whatever JSON value arrives, whether string, number, object or null,
 * so a reader must check its runtime type before use. Each Byte property holds only whole numbers
 * from -128 to 127.
 */
data class UserX(
    val account_activated: String?,
    val account_reseted: String?,
    val birthday: String?,
    val category_id: Any?,
    val company_register_id: String?,
    val company_register_image: Any?,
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
    val social_id: Any?,
    val social_provider: Any?,
    val social_token: Any?,
    val sub_category_id: Any?,
    val updatetime: String?,
    val username: String?,
    val website: Any?,

    @Json(name = "have_menu")
    val hasMenu: Byte = 0,

    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Byte = 0,

    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Byte = 0,

    @Json(name = "is_cashback_partner_percentage")
    val isCashbackPartnerPercentage: Byte = 0
)
