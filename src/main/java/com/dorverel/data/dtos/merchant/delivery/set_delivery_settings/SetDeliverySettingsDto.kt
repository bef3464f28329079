/*
 * Wraps the delivery settings object and a message string; either is null when absent.
 */
package com.dorverel.data.dtos.merchant.delivery.set_delivery_settings

import com.squareup.moshi.Json

data class SetDeliverySettingsDto(
    @Json(name = "data")
    val data: Data? = null,

    @Json(name = "message")
    val message: String? = null
)
