/*
 * Holds one user's account, contact, partner and location values in an immutable data class, with
 * no behaviour beyond what Kotlin generates for data classes.
 */
package com.dorverel.domain.model.user.banners

import com.dorverel.domain.model.user.banners.comments.Country

/**
 * Every parameter has a default, so User() can be built with no arguments: strings default to
 * empty, numbers to zero, country to Country() and the Any fields to a new Any(). Each Any()
 * default is a distinct object that compares by identity. So two instances built with User() are
 * unequal under the generated equals, which compares every property.
 */
data class User(
    val accountActivated: String = "",
    val accountId: String = "",
    val accountReseted: String = "",
    val activeAffliateCode: Any = Any(),
    val birthday: String = "",
    val categoryId: Int = 0,
    val companyRegisterId: String = "",
    val companyRegisterImage: Any = Any(),
    val consumerPercentage: Int = 0,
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
    val insertdate: String = "",
    val isCashbackPartner: Int = 0,
    val isCashbackPartnerPercentage: Int = 0,
    val isExclusivePartner: Int = 0,
    val isExclusivePartnerPercentage: Int = 0,
    val isPartner: String = "",
    val isPartnerVerified: String = "",
    val lastLogin: String = "",
    val lastName: Any = Any(),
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
    val updatetime: String = "",
    val username: String = "",
    val website: Any = Any()
)
