/*
 * Holds one merchant account record as a flat set of nullable, snake_case fields, each with a
 * default so that any argument can be left out when constructing it. It implements
 * java.io.Serializable, so an instance can be written with Java object serialization, and as a
 * data class it gets equals, hashCode and copy over every field.
 */
package com.dorverel.data.dtos.merchant.merchant_details

import com.dorverel.data.dtos.Country
import java.io.Serializable

/**
 * Any Int field that is left out becomes -1 and any String field becomes "", but an explicit null
 * is still accepted, so readers must handle null, -1 and "" alike. Serializing requires a non-null
 * country to be Serializable too, or writeObject throws NotSerializableException.
 */
data class MerchantData(
    val account_activated: String? = "",
    val account_id: String? = "",
    val account_reseted: String? = "",
    val birthday: String? = "",
    val category_id: Int? = -1,
    val company_register_id: String? = "",
    val company_register_image: String? = "",
    val consumer_percentage: Int? = -1,
    val country: Country? = Country(),
    val country_id: Int? = -1,
    val country_name: String? = "",
    val email: String? = "",
    val email_verification_code: String? = "",
    val email_verified: String? = "",
    val first_name: String? = "",
    val full_name: String? = "",
    val gender: String? = "",
    val id: Int? = -1,
    val insertdate: String? = "",
    val is_cashback_partner: Int? = -1,
    val is_cashback_partner_percentage: Int? = -1,
    val is_exclusive_partner: Int? = -1,
    val is_exclusive_partner_percentage: Int? = -1,
    val is_partner: String? = "",
    val is_partner_verified: String? = "",
    val last_login: String? = "",
    val last_name: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val notifications_count: Int? = -1,
    val phone: String? = "",
    val phone_verification_code: String? = "",
    val phone_verified: String? = "",
    val profile_image: String? = "",
    val reset_key: String? = "",
    val reviews_count: Int? = -1,
    val signup_type: String? = "",
    val social_id: String? = "",
    val social_provider: String? = "",
    val social_token: String? = "",
    val sub_category_id: Int? = -1,
    val updatetime: String? = "",
    val username: String? = "",
    val website: String? = ""
) : Serializable
