/*
 * Server reply read by Moshi: the "data" object, typed as the all_delivery Data, and the "message"
 * text.
 */
package com.dorverel.data.dtos.merchant.delivery.delivery_by_id

import com.dorverel.data.dtos.merchant.delivery.all_delivery.Data
import com.squareup.moshi.Json

data class DeliveryByIdDto(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "message")
    val message: String? = ""
)
