/*
 * A user account after login: names, contact details, verification and OTP fields, block and
 * notification state, signup type, counts and timestamps.
 */
package com.dorverel.domain.model.user.login.user_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Flags come in two types: isOtpVerified, isBlocked and notificationStatus are Ints, while
 * accountActivated, emailVerified and phoneVerified are Strings. All fields have defaults, so
 * UserData() stands for an empty user.
 */
@Parcelize
data class UserData(
    val profileImage: String = "",
    val id: Int = 0,
    val lastLogin: String = "",
    val accountActivated: String = "",
    val otpId: Int = 0,
    val fullName: String = "",
    val phone: String = "",
    val accountReseted: String = "",
    val countryId: Int = 0,
    val birthday: String = "",
    val gender: String = "",
    val notificationStatus: Int = 0,
    val firstName: String = "",
    val email: String = "",
    val isOtpVerified: Int = 0,
    val emailVerified: String = "",
    val lastName: String = "",
    val signupType: String = "",
    val isBlocked: Int = 0,
    val accountId: String = "",
    val phoneVerified: String = "",
    val notificationsCount: Int = 0,
    val updatetime: String = "",
    val username: String = ""
) : Parcelable
