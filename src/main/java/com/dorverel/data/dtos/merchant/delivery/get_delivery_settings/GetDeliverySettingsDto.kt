/*
 * Wraps one delivery settings Data record, null when absent, together with the server message.
 */
package com.dorverel.data.dtos.merchant.delivery.get_delivery_settings

import com.squareup.moshi.Json

data class GetDeliverySettingsDto(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "message")
    val message: String? = ""
)
