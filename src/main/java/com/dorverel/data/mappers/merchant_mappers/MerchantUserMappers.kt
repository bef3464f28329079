package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.MerchantUser
import com.dorverel.domain.model.merchant.CountryModel
import com.dorverel.domain.model.merchant.MerchantUserModel

/**
 * Every missing DTO field becomes a non-null default: -1 for ids, counts and category fields, ""
 * for strings, an empty CountryModel for country. Counts also default to -1, so -1 means absent
 * rather than zero.
 */
fun MerchantUser.toMerchantUserModel(): MerchantUserModel {
    return MerchantUserModel(
        id = this.id ?: -1,
        country = this.country?.toCountryModel() ?: CountryModel(),
        account_activated = this.account_activated ?: "",
        country_id = this.country_id ?: -1,
        country_name = this.country_name ?: "",
        email = this.email ?: "",
        email_verified = this.email_verified ?: "",
        first_name = this.first_name ?: "",
        full_name = this.full_name ?: "",
        gender = this.gender ?: "",
        is_partner = this.is_partner ?: "",
        is_partner_verified = this.is_partner_verified ?: "",
        last_login = this.last_login ?: "",
        last_name = this.last_name ?: "",
        notifications_count = this.notifications_count ?: -1,
        phone = this.phone ?: "",
        phone_verified = this.phone_verified ?: "",
        profile_image = this.profile_image ?: "",
        reviews_count = this.reviews_count ?: -1,
        username = this.username ?: "",
        category = this.category ?: -1,
        sub_category = this.sub_category ?: -1,
        company_register_id = this.company_register_id ?: "",
        website = this.website ?: "",
    )
}
