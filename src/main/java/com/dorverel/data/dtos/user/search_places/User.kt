/*
 * Describes one account record read from or written to JSON with Moshi, where each @Json
 * annotation ties a snake_case key to a camelCase property. The class is a flat holder with no
 * logic of its own: it nests a Country value and keeps status flags and coordinates as strings, so
 * callers must parse those themselves.
 */
package com.dorverel.data.dtos.user.search_places

import com.squareup.moshi.Json

/**
 * Every property except the last two is nullable and has a default, so the class can be built with
 * no arguments. The Any() defaults make equality surprising: each call creates a new object that
 * equals only itself, so User() == User() is false, because the generated equals compares birthday
 * and the other Any fields. The two partner flags are non-null Bytes that default to 0.
 */
data class User(
    @Json(name = "account_activated")
    val accountActivated: String? = "",
    @Json(name = "account_reseted")
    val accountReseted: String? = "",
    @Json(name = "birthday")
    val birthday: Any? = Any(),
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
    val website: Any? = Any(),
    @Json(name = "is_cashback_partner")
    val isCashBackPartner: Byte = 0,
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Byte = 0
)
