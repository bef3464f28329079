/*
 * Decodes a response whose data is a plain string plus an optional message, both defaulting to
 * null.
 */
package com.dorverel.data.dtos.merchant.delivery_settings

import com.squareup.moshi.Json

data class ShareDeliveryRegistrationInPlaceLink(

    @Json(name = "data")
    val data: String? = null,

    @Json(name = "message")
    val message: String? = null
)
