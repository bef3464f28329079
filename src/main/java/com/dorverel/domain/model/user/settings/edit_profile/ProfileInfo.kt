/*
 * Holds one user's profile details as a single immutable value; every field has a default, so
 * ProfileInfo() builds a blank profile and copy() can fill in only the fields that are known.
 */
package com.dorverel.domain.model.user.settings.edit_profile

/**
 * Fields typed Any default to a new Any() rather than null, and Any compares by identity, so two
 * separately built ProfileInfo() instances are never equal under the generated equals; countryId
 * and countryName are not derived from country and can disagree with it.
 */
data class ProfileInfo(
    val accountActivated: String = "",
    val accountReset: String = "",
    val birthday: String = "",
    val categoryId: Int = 0,
    val companyRegisterId: String = "",
    val companyRegisterImage: Any = Any(),
    val country: Country = Country(),
    val countryId: Int = 0,
    val countryName: String = "",
    val email: String = "",
    val emailVerificationCode: Any = Any(),
    val emailVerified: String = "",
    val firstName: String = "",
    val fullName: String = "",
    val gender: String = "",
    val id: Int = 0,
    val insertDate: String = "",
    val isPartner: String = "",
    val isPartnerVerified: String = "",
    val lastLogin: String = "",
    val lastName: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val notificationsCount: Int = 0,
    val phone: String = "",
    val phoneVerificationCode: Any = Any(),
    val phoneVerified: String = "",
    val profileImage: String = "",
    val resetKey: Any = Any(),
    val reviewsCount: Int = 0,
    val signupType: String = "",
    val socialId: Any = Any(),
    val socialProvider: Any = Any(),
    val socialToken: Any = Any(),
    val subCategoryId: Int = 0,
    val updateTime: String = "",
    val username: String = "",
    val website: Any = Any()
)
