/*
 * Converts the user-data response DTO and its nested user record into domain models whose scalar
 * fields this code never leaves null. The response mapper hands the nested record to the
 * UserDataDto mapper below.
 */
package com.dorverel.data.mappers.user_mappers.login

import com.dorverel.data.dtos.user.login.user_data.UserDataDto
import com.dorverel.data.dtos.user.login.user_data.UserDataResponseDto
import com.dorverel.domain.model.user.login.user_data.UserData
import com.dorverel.domain.model.user.login.user_data.UserDataResponse

/**
 * A null data block becomes a default-constructed UserData rather than null; for example, data
 * null with notifications 3 yields UserData() and notifications 3.
 */
fun UserDataResponseDto.toDomain(): UserDataResponse {
    return UserDataResponse(
        code = this.code ?: "",
        data = this.data?.toDomain() ?: UserData(),
        notifications = this.notifications ?: 0
    )
}

/**
 * Strings default to empty and numbers to zero, so afterwards an absent field cannot be told apart
 * from a real zero or empty one.
 */
fun UserDataDto.toDomain(): UserData {
    return UserData(
        profileImage = this.profileImage ?: "",
        id = this.id ?: 0,
        lastLogin = this.lastLogin ?: "",
        accountActivated = this.accountActivated ?: "",
        otpId = this.otpId ?: 0,
        fullName = this.fullName ?: "",
        phone = this.phone ?: "",
        accountReseted = this.accountReseted ?: "",
        countryId = this.countryId ?: 0,
        birthday = this.birthday ?: "",
        gender = this.gender ?: "",
        notificationStatus = this.notificationStatus ?: 0,
        firstName = this.firstName ?: "",
        email = this.email ?: "",
        isOtpVerified = this.isOtpVerified ?: 0,
        emailVerified = this.emailVerified ?: "",
        lastName = this.lastName ?: "",
        signupType = this.signupType ?: "",
        isBlocked = this.isBlocked ?: 0,
        accountId = this.accountId ?: "",
        phoneVerified = this.phoneVerified ?: "",
        notificationsCount = this.notificationsCount ?: 0,
        updatetime = this.updatetime ?: "",
        username = this.username ?: ""
    )
}
