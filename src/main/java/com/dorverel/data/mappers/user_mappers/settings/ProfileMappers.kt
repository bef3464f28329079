/*
 * Converts the nullable profile response into domain objects, filling missing text with "" and
 * missing numbers with 0, and turning integer flags into booleans. The response mapper calls this
 * file's DataDto mapper. Kotlin picks it over the favourites mapper of the same name in this
 * package because the receiver types differ.
 */
package com.dorverel.data.mappers.user_mappers.settings

import com.dorverel.data.dtos.user.settings.profile.DataDto
import com.dorverel.data.dtos.user.settings.profile.UserInfoResponseDto
import com.dorverel.domain.model.user.settings.profile.Data
import com.dorverel.domain.model.user.settings.profile.UserInfoResponse

/**
 * A missing data block becomes Data(), and a missing notification count becomes 0.
 */
fun UserInfoResponseDto.toDomain(): UserInfoResponse {
    return UserInfoResponse(
        code = code ?: "",
        data = data?.toDomain() ?: Data(),
        notifications = this.notifications ?: 0,
    )
}


// Missing numeric flags are treated as set.
fun DataDto.toDomain(): Data{
    // Each boolean flag, including isBlocked and isOtpVerified, is false only when the value is
    // exactly 0, so 2 gives true. For isPartner, a null value makes isPartner?.toInt() null, and
    // null != 0 is true. The other Verified, Activated and Reseted fields stay as strings and
    // default to "".
    return Data(
        isPartnerVerified = isPartnerVerified ?: "",
        profileImage = profileImage ?: "",
        isPartner = isPartner?.toInt() != 0,
        id = id ?: 0,
        consumerPercentage = consumerPercentage ?: 0,
        longitude = longitude ?: "",
        lastLogin = lastLogin ?: "",
        accountActivated = accountActivated ?: "",
        otpId = otpId ?: 0,
        isCashbackPartnerPercentage = (isCashbackPartnerPercentage ?: 1) != 0,
        paymentType = paymentType ?: 0,
        fullName = fullName ?: "",
        phone = phone ?: "",
        accountReseted = accountReseted ?: "",
        countryId = countryId ?: 0,
        reviewsCount = reviewsCount ?: 0,
        isExclusivePartnerPercentage = (isExclusivePartnerPercentage ?: 1) != 0,
        birthday = birthday ?: "",
        gender = gender ?: "",
        latitude = latitude ?: "",
        notificationStatus = notificationStatus ?: 0,
        isCashbackPartner = (isCashbackPartner ?: 1) != 0,
        isExclusivePartner = (isExclusivePartner ?: 1) != 0,
        haveMenu = haveMenu ?: 0,
        firstName = firstName ?: "",
        email = email ?: "",
        isOtpVerified = (isOtpVerified ?: 1) != 0,
        emailVerified = emailVerified ?: "",
        lastName = lastName ?: "",
        signupType = signupType ?: "",
        isBlocked = (isBlocked ?: 1) != 0,
        accountId = accountId ?: "",
        phoneVerified = phoneVerified ?: "",
        notificationsCount = notificationsCount ?: 0,
        insertdate = insertdate ?: "",
        updatetime = updatetime ?: "",
        username = username ?: ""
    )
}
