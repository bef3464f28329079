/*
 * Reply to adding a delivery person. The created record reuses the all_delivery Data class, and
 * data is nullable with null as its default.
 */
package com.dorverel.data.dtos.merchant.delivery.add_delivery

import com.dorverel.data.dtos.merchant.delivery.all_delivery.Data
import com.squareup.moshi.Json

data class AddNewDeliveryDto(
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "message")
    val message: String? = ""
)
