/*
 * Holds one user record as a Moshi-annotated data class, with each property tied by its Json
 * annotation to a snake_case key such as "profile_image" or "insertdate". There is no logic here:
 * other code reads or copies the fields it needs. Because it is a data class, equality, hashing,
 * toString and copy are all built from the listed properties.
 */
package com.dorverel.data.dtos.user.login.user_data

import com.squareup.moshi.Json

/**
 * Each property is nullable and defaults to null, so an instance can be built with no arguments
 * and callers must handle null for any field. Flag-like fields are not typed the same way:
 * isPartner, emailVerified and phoneVerified are Strings, while isBlocked, isOtpVerified and
 * haveMenu are Ints. Latitude and longitude are Strings, so they must be parsed before any numeric
 * use.
 */
data class UserDataDto(
    @Json(name = "profile_image")
    val profileImage: String? = null,

    @Json(name = "is_partner_verified")
    val isPartnerVerified: String? = null,

    @Json(name = "is_partner")
    val isPartner: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "consumer_percentage")
    val consumerPercentage: Int? = null,

    @Json(name = "longitude")
    val longitude: String? = null,

    @Json(name = "last_login")
    val lastLogin: String? = null,

    @Json(name = "account_activated")
    val accountActivated: String? = null,

    @Json(name = "otp_id")
    val otpId: Int? = null,

    @Json(name = "is_cashback_partner_percentage")
    val isCashbackPartnerPercentage: Int? = null,

    @Json(name = "payment_type")
    val paymentType: Int? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "phone")
    val phone: String? = null,

    @Json(name = "account_reseted")
    val accountReseted: String? = null,

    @Json(name = "country_id")
    val countryId: Int? = null,

    @Json(name = "reviews_count")
    val reviewsCount: Int? = null,

    @Json(name = "is_exclusive_partner_percentage")
    val isExclusivePartnerPercentage: Int? = null,

    @Json(name = "birthday")
    val birthday: String? = null,

    @Json(name = "gender")
    val gender: String? = null,

    @Json(name = "latitude")
    val latitude: String? = null,

    @Json(name = "notification_status")
    val notificationStatus: Int? = null,

    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Int? = null,

    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Int? = null,

    @Json(name = "have_menu")
    val haveMenu: Int? = null,

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "is_otp_verified")
    val isOtpVerified: Int? = null,

    @Json(name = "email_verified")
    val emailVerified: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "signup_type")
    val signupType: String? = null,

    @Json(name = "is_blocked")
    val isBlocked: Int? = null,

    @Json(name = "account_id")
    val accountId: String? = null,

    @Json(name = "phone_verified")
    val phoneVerified: String? = null,

    @Json(name = "notifications_count")
    val notificationsCount: Int? = null,

    @Json(name = "insertdate")
    val insertdate: String? = null,

    @Json(name = "updatetime")
    val updatetime: String? = null,

    @Json(name = "username")
    val username: String? = null
)
