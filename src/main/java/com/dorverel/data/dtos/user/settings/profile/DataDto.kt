/*
 * Holds the user profile as the server sends it, and Moshi matches each property to its JSON key
 * through @Json, so a property can be renamed without changing the key it reads. Every property is
 * nullable with a default, an empty string for text and 0 for numbers: an absent key takes the
 * default, while an explicit JSON null still gives null. Fields named like flags differ in type:
 * is_partner, is_partner_verified and email_verified are strings, but is_blocked, have_menu and
 * is_otp_verified are Int, so each must be compared in its own type. Coordinates and dates stay
 * unparsed strings.
 */
package com.dorverel.data.dtos.user.settings.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataDto(
    @Json(name = "is_partner_verified")
    val isPartnerVerified: String? = "",
    @Json(name = "profile_image")
    val profileImage: String? = "",
    @Json(name = "is_partner")
    val isPartner: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "consumer_percentage")
    val consumerPercentage: Int? = 0,
    @Json(name = "longitude")
    val longitude: String? = "",
    @Json(name = "last_login")
    val lastLogin: String? = "",
    @Json(name = "account_activated")
    val accountActivated: String? = "",
    @Json(name = "otp_id")
    val otpId: Int? = 0,
    @Json(name = "is_cashback_partner_percentage")
    val isCashbackPartnerPercentage: Int? = 0,
    @Json(name = "payment_type")
    val paymentType: Int? = 0,
    @Json(name = "full_name")
    val fullName: String? = "",
    @Json(name = "phone")
    val phone: String? = "",
    @Json(name = "account_reseted")
    val accountReseted: String? = "",
    @Json(name = "country_id")
    val countryId: Int? = 0,
    @Json(name = "reviews_count")
    val reviewsCount: Int? = 0,
    @Json(name = "is_exclusive_partner_percentage")
    val isExclusivePartnerPercentage: Int? = 0,
    @Json(name = "birthday")
    val birthday: String? = "",
    @Json(name = "gender")
    val gender: String? = "",
    @Json(name = "latitude")
    val latitude: String? = "",
    @Json(name = "notification_status")
    val notificationStatus: Int? = 0,
    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Int? = 0,
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Int? = 0,
    @Json(name = "have_menu")
    val haveMenu: Int? = 0,
    @Json(name = "first_name")
    val firstName: String? = "",
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "is_otp_verified")
    val isOtpVerified: Int? = 0,
    @Json(name = "email_verified")
    val emailVerified: String? = "",
    @Json(name = "last_name")
    val lastName: String? = "",
    @Json(name = "signup_type")
    val signupType: String? = "",
    @Json(name = "is_blocked")
    val isBlocked: Int? = 0,
    @Json(name = "account_id")
    val accountId: String? = "",
    @Json(name = "phone_verified")
    val phoneVerified: String? = "",
    @Json(name = "notifications_count")
    val notificationsCount: Int? = 0,
    @Json(name = "insertdate")
    val insertdate: String? = "",
    @Json(name = "updatetime")
    val updatetime: String? = "",
    @Json(name = "username")
    val username: String? = ""
) : Parcelable
