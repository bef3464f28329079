/*
 * Holds one user account record as an immutable Kotlin data class, so equality, hashing and
 * copying with changed fields all come from its constructor values; every field is nullable and
 * has a default, so a record can be built or decoded from any subset of keys.
 */
package com.dorverel.domain.model.user.wallet

import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.wallet.account.Country

data class User(
    val accountActivated: String? = "",
    val accountId: String? = "",
    val accountReset: String? = "",
    val birthday: Any? = Any(),
    val categoryId: Int? = 0,
    val companyRegisterId: String? = "",
    val companyRegisterImage: Any? = Any(),
    val consumerPercentage: Int? = 0,
    val country: Country? = Country(),
    val countryId: Int? = 0,
    val countryName: String? = "",
    val email: String? = "",
    val emailVerificationCode: Any? = Any(),
    val emailVerified: String? = "",
    val firstName: String? = "",
    val fullName: String? = "",
    val gender: Any? = Any(),
    val id: Int? = 0,
    val insertDate: String? = "",
    val isCashbackPartner: Int? = 0,
    val isCashbackPartnerPercentage: Int? = 0,
    val isExclusivePartner: Int? = 0,
    val isExclusivePartnerPercentage: Int? = 0,
    val isPartner: String? = "",
    val isPartnerVerified: String? = "",
    val lastLogin: String? = "",
    val lastName: Any? = Any(),
    val latitude: String? = "",
    val longitude: String? = "",
    @Json(name = "notifications_count")
    val notificationsCount: Int? = 0,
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
    val updateTime: String? = "",
    val username: String? = "",
    val website: Any? = Any(),
)
