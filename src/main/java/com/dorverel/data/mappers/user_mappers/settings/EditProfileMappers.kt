/*
 * Converts the edit profile response DTO into domain models: the response mapper passes
 * profileInfo to the profile mapper, which passes the nested country to the country mapper. Each
 * field is given a default when the DTO leaves it null, so the mapped fields are never null.
 */
package com.dorverel.data.mappers.user_mappers.settings

import com.dorverel.data.dtos.user.settings.edit_profile.CountryDto
import com.dorverel.data.dtos.user.settings.edit_profile.EditProfileResponseDto
import com.dorverel.data.dtos.user.settings.edit_profile.ProfileInfoDto
import com.dorverel.domain.model.user.settings.edit_profile.Country
import com.dorverel.domain.model.user.settings.edit_profile.EditProfileResponse
import com.dorverel.domain.model.user.settings.edit_profile.ProfileInfo

/**
 * A null profileInfo yields a default-constructed ProfileInfo rather than null, so callers get a
 * profile object even when the server sent none.
 */
fun EditProfileResponseDto.toDomain(): EditProfileResponse{
  return EditProfileResponse(
      profileInfo = profileInfo?.toDomain() ?: ProfileInfo(),
      message= message?:"",
      status = status ?:0,
      timestamp = timestamp ?:"",
  )
}

/**
 * Flags such as emailVerified and isPartner are strings here and default to empty, not false;
 * fields typed Any fall back to a fresh Any() instance, which is equal only to itself.
 */
fun ProfileInfoDto.toDomain(): ProfileInfo {
    return ProfileInfo(
        accountActivated = accountActivated?:"",
        accountReset = accountReset ?: "",
        birthday = birthday ?: "",
        categoryId = categoryId ?: 0,
        companyRegisterId = companyRegisterId?:"",
        companyRegisterImage = companyRegisterImage ?: Any(),
        country = country?.toDomain() ?: Country(),
        countryId = countryId ?: 0,
        countryName = countryName?:"",
        email = email?:"",
        emailVerificationCode = emailVerificationCode ?: Any(),
        emailVerified = emailVerified ?: "",
        firstName = firstName?:"",
        fullName = fullName?:"",
        gender = gender?:"",
        id = id ?: 0,
        insertDate = insertDate ?: "",
        isPartner = isPartner?:"",
        isPartnerVerified = isPartnerVerified?:"",
        lastLogin = lastLogin?:"",
        lastName = lastName?:"",
        latitude = latitude?:"",
        longitude = longitude?:"",
        notificationsCount = notificationsCount ?: 0,
        phone = phone?:"",
        phoneVerificationCode = phoneVerificationCode ?: Any(),
        phoneVerified = phoneVerified?:"",
        profileImage = profileImage?:"",
        resetKey = resetKey ?: Any(),
        reviewsCount = reviewsCount ?: 0,
        signupType = signupType?:"",
        socialId = socialId ?: Any(),
        socialProvider = socialProvider ?: Any(),
        socialToken = socialToken ?: Any(),
        subCategoryId = subCategoryId ?: 0,
        updateTime = updateTime ?: "",
        username = username?:"",
        website = website ?: Any(),
    )
}

/**
 * A missing id becomes 0 and a missing name becomes an empty string.
 */
fun CountryDto.toDomain(): Country{
  return Country(
      id = id ?:0,
      name = name?:"",
  )
}
