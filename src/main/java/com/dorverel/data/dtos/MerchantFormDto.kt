/*
 * Holds a merchant's signup form fields and device details as one Moshi payload, in which every
 * field is an optional String or Long.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so callers can set any subset of fields. Moshi uses each
 * property's own name as its JSON key, except category and sub_category, which map to category_id
 * and sub_category_id.
 */
data class MerchantFormDto(
                           val name : String? = null,
                           val email : String? = null,
                           val phone : String? = null,
                           val password : String? = null,
                           val confirm_password : String? = null,
                           @Json(name = "category_id") val category : Long? = null,
                           @Json(name = "sub_category_id") val sub_category : Long? = null,
                           val company_register_id : String? = null,
                           val website : String? = null,
                           val device_token: String? = null,
                           val device_type: String? = null,
                           val uuid: String? = null,
                           val os_version: String? = null,
                           val device_name: String? = null,
                           val model_name: String? = null,
                           val build_version_number: String? = null

) {
}
