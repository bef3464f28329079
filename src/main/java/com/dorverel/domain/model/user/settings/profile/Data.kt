/*
 * A user profile with names, contact details, verification, OTP and block state, partner flags and
 * percentages, location, payment type, a menu flag, counts and timestamps.
 */
package com.dorverel.domain.model.user.settings.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Here isPartner, isCashbackPartner, isExclusivePartner, their percentage fields, isOtpVerified
 * and isBlocked are all Booleans, while UserData holds isOtpVerified and isBlocked as Ints.
 * haveMenu stays an Int and coordinates are Strings, so values copied between these models must be
 * converted field by field. All fields have defaults.
 */
@Parcelize
data class Data(
    val isPartnerVerified: String = "",
    val profileImage: String = "",
    val isPartner: Boolean = false,
    val id: Int = 0,
    val consumerPercentage: Int = 0,
    val longitude: String = "",
    val lastLogin: String = "",
    val accountActivated: String = "",
    val otpId: Int = 0,
    val isCashbackPartnerPercentage: Boolean = false,
    val paymentType: Int = 0,
    val fullName: String = "",
    val phone: String = "",
    val accountReseted: String = "",
    val countryId: Int = 0,
    val reviewsCount: Int = 0,
    val isExclusivePartnerPercentage: Boolean = false,
    val birthday: String = "",
    val gender: String = "",
    val latitude: String = "",
    val notificationStatus: Int = 0,
    val isCashbackPartner: Boolean = false,
    val isExclusivePartner: Boolean = false,
    val haveMenu: Int = 0,
    val firstName: String = "",
    val email: String = "",
    val isOtpVerified: Boolean = false,
    val emailVerified: String = "",
    val lastName: String = "",
    val signupType: String = "",
    val isBlocked: Boolean = false,
    val accountId: String = "",
    val phoneVerified: String = "",
    val notificationsCount: Int = 0,
    val insertdate: String = "",
    val updatetime: String = "",
    val username: String = ""
) : Parcelable
