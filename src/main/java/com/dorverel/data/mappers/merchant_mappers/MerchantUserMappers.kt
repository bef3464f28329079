/*
 * Turns a MerchantUser transfer object, whose fields may all be null, into a MerchantUserModel
 * with no null fields by giving each missing value a fixed default.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.MerchantUser
import com.dorverel.domain.model.merchant.CountryModel
import com.dorverel.domain.model.merchant.MerchantUserModel

/**
 * Ids, counts, category and subCategory fall back to -1, and text fields fall back to an empty
 * string. A real empty string therefore looks the same as a missing one. A missing country becomes
 * a default-constructed CountryModel; otherwise it is converted through toCountryModel.
 */
fun MerchantUser.toMerchantUserModel(): MerchantUserModel {
    return MerchantUserModel(
        id = this.id ?: -1,
        country = this.country?.toCountryModel() ?: CountryModel(),
        accountActivated = this.account_activated ?: "",
        countryId = this.country_id ?: -1,
        countryName = this.country_name ?: "",
        email = this.email ?: "",
        emailVerified = this.email_verified ?: "",
        firstName = this.first_name ?: "",
        fullName = this.full_name ?: "",
        gender = this.gender ?: "",
        isPartner = this.is_partner ?: "",
        isPartnerVerified = this.is_partner_verified ?: "",
        lastLogin = this.last_login ?: "",
        lastName = this.last_name ?: "",
        notificationsCount = this.notifications_count ?: -1,
        phone = this.phone ?: "",
        phoneVerified = this.phone_verified ?: "",
        profileImage = this.profile_image ?: "",
        reviewsCount = this.reviews_count ?: -1,
        username = this.username ?: "",
        category = this.category ?: -1,
        subCategory = this.sub_category ?: -1,
        companyRegisterId = this.company_register_id ?: "",
        website = this.website ?: "",
    )
}
