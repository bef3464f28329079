/*
 * Wraps the merchant_data object, null when absent, with a message; the property keeps the JSON's
 * snake_case name.
 */
package com.dorverel.data.dtos.merchant.merchant_details

import com.squareup.moshi.Json

data class MerchantDetailsResponse(
    @Json(name = "merchant_data")
    val merchant_data: MerchantData? = null,
    @Json(name = "message")
    val message: String? = ""
)
