/*
 * Maps a user's profile JSON object onto a Kotlin data class, with Moshi's @Json annotations
 * binding each snake_case key to one property. Every property is nullable and has a default, so a
 * response that leaves out a key still decodes. Yes/no style values, such as activation,
 * verification and partner status, arrive as String rather than Boolean, so readers must compare
 * the strings themselves.
 */
package com.dorverel.data.dtos.user.settings.edit_profile

import com.squareup.moshi.Json

/**
 * Properties typed Any? default to a new Any() instead of null. When such a key is absent, the
 * value is a non-null bare object, and a null check will not reveal that the key was missing. When
 * the key is present, Moshi fills the property with whatever JSON type arrives: map, list, string,
 * number, boolean or null. The country appears both as a nested CountryDto and as the flat
 * countryId and countryName fields.
 */
data class ProfileInfoDto(
    @Json(name = "account_activated")
    val accountActivated: String? = null,
    @Json(name = "account_reseted")
    val accountReset: String? = null,
    @Json(name = "birthday")
    val birthday: String? = null,
    @Json(name = "category_id")
    val categoryId: Int? = null,
    @Json(name = "company_register_id")
    val companyRegisterId: String? = null,
    @Json(name = "company_register_image")
    val companyRegisterImage: Any? = Any(),
    @Json(name = "country")
    val country: CountryDto? = null,
    @Json(name = "country_id")
    val countryId: Int? = null,
    @Json(name = "country_name")
    val countryName: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "email_verification_code")
    val emailVerificationCode: Any? = Any(),
    @Json(name = "email_verified")
    val emailVerified: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "insertdate")
    val insertDate: String? = null,
    @Json(name = "is_partner")
    val isPartner: String? = null,
    @Json(name = "is_partner_verified")
    val isPartnerVerified: String? = null,
    @Json(name = "last_login")
    val lastLogin: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "latitude")
    val latitude: String? = null,
    @Json(name = "longitude")
    val longitude: String? = null,
    @Json(name = "notifications_count")
    val notificationsCount: Int? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "phone_verification_code")
    val phoneVerificationCode: Any? = Any(),
    @Json(name = "phone_verified")
    val phoneVerified: String? = null,
    @Json(name = "profile_image")
    val profileImage: String? = null,
    @Json(name = "reset_key")
    val resetKey: Any? = Any(),
    @Json(name = "reviews_count")
    val reviewsCount: Int? = null,
    @Json(name = "signup_type")
    val signupType: String? = null,
    @Json(name = "social_id")
    val socialId: Any? = Any(),
    @Json(name = "social_provider")
    val socialProvider: Any? = Any(),
    @Json(name = "social_token")
    val socialToken: Any? = Any(),
    @Json(name = "sub_category_id")
    val subCategoryId: Int? = null,
    @Json(name = "updatetime")
    val updateTime: String? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "website")
    val website: Any? = Any()
)
