/*
 * Holds one user record parsed from JSON with Moshi; each @Json annotation maps a snake_case key
 * to a camelCase Kotlin property, and the nested country key becomes a Country object. Every
 * property is nullable, so a JSON null can still be stored, and each has a Kotlin default that
 * fills keys the payload leaves out when the adapter honours Kotlin defaults.
 */
package com.dorverel.data.dtos.user.branches.offer_branches

import com.squareup.moshi.Json

/**
 * Flags such as emailVerified or isPartner are kept as strings and ids and counts as Int, so
 * callers must compare the raw string values. Each Any() default creates a new object that is
 * equal only to itself, so two UserX() built with defaults are not equal under the data-class
 * equals.
 */
data class UserX(
    @Json(name = "account_activated")
    val accountActivated: String? = "",
    @Json(name = "account_reseted")
    val accountReseted: String? = "",
    @Json(name = "birthday")
    val birthday: String? = "",
    @Json(name = "category_id")
    val categoryId: Int? = 0,
    @Json(name = "company_register_id")
    val companyRegisterId: String? = "",
    @Json(name = "company_register_image")
    val companyRegisterImage: Any? = Any(),
    @Json(name = "country")
    val country: Country? = Country(),
    @Json(name = "country_id")
    val countryId: Int? = 0,
    @Json(name = "country_name")
    val countryName: String? = "",
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "email_verification_code")
    val emailVerificationCode: Any? = Any(),
    @Json(name = "email_verified")
    val emailVerified: String? = "",
    @Json(name = "first_name")
    val firstName: String? = "",
    @Json(name = "full_name")
    val fullName: String? = "",
    @Json(name = "gender")
    val gender: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "insertdate")
    val insertdate: String? = "",
    @Json(name = "is_partner")
    val isPartner: String? = "",
    @Json(name = "is_partner_verified")
    val isPartnerVerified: String? = "",
    @Json(name = "last_login")
    val lastLogin: String? = "",
    @Json(name = "last_name")
    val lastName: String? = "",
    @Json(name = "latitude")
    val latitude: String? = "",
    @Json(name = "longitude")
    val longitude: String? = "",
    @Json(name = "notifications_count")
    val notificationsCount: Int? = 0,
    @Json(name = "phone")
    val phone: String? = "",
    @Json(name = "phone_verification_code")
    val phoneVerificationCode: Any? = Any(),
    @Json(name = "phone_verified")
    val phoneVerified: String? = "",
    @Json(name = "profile_image")
    val profileImage: String? = "",
    @Json(name = "reset_key")
    val resetKey: Any? = Any(),
    @Json(name = "reviews_count")
    val reviewsCount: Int? = 0,
    @Json(name = "signup_type")
    val signupType: String? = "",
    @Json(name = "social_id")
    val socialId: Any? = Any(),
    @Json(name = "social_provider")
    val socialProvider: Any? = Any(),
    @Json(name = "social_token")
    val socialToken: Any? = Any(),
    @Json(name = "sub_category_id")
    val subCategoryId: Int? = 0,
    @Json(name = "updatetime")
    val updatetime: String? = "",
    @Json(name = "username")
    val username: String? = "",
    @Json(name = "website")
    val website: Any? = Any()
)
