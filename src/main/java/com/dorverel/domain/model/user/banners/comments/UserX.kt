/*
 * A full user profile: names, contact details, verification fields, partner flags and percentages,
 * location, counts, signup type and timestamps.
 */
package com.dorverel.domain.model.user.banners.comments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Flags mix types: accountActivated, emailVerified, phoneVerified and isPartner are Strings, while
 * isCashbackPartner and isExclusivePartner are Ints, so compare each with its declared type.
 * Coordinates are Strings. Every field has a default, so UserX() gives an empty user.
 */
@Parcelize
data class UserX(
    val accountActivated: String = "",
    val accountId: String = "",
    val accountReseted: String = "",
    val activeAffliateCode: String = "",
    val birthday: String = "",
    val consumerPercentage: Int = 0,
    val countryId: Int = 0,
    val countryName: String = "",
    val email: String = "",
    val emailVerified: String = "",
    val firstName: String = "",
    val fullName: String = "",
    val gender: String = "",
    val id: Int = 0,
    val insertDate: String = "",
    val isCashbackPartner: Int = 0,
    val isCashbackPartnerPercentage: Int = 0,
    val isExclusivePartner: Int = 0,
    val isExclusivePartnerPercentage: Int = 0,
    val isPartner: String = "",
    val isPartnerVerified: String = "",
    val lastLogin: String = "",
    val lastName: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val notificationsCount: Int = 0,
    val phone: String = "",
    val phoneVerified: String = "",
    val profileImage: String = "",
    val reviewsCount: Int = 0,
    val signupType: String = "",
    val updateTime: String = "",
    val username: String = ""
) : Parcelable
