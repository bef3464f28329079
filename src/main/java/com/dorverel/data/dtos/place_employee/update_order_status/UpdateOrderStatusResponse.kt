/*
 * Holds the reply to a status update; each field defaults to null when the JSON lacks it.
 */
package com.dorverel.data.dtos.place_employee.update_order_status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateOrderStatusResponse(

    @Json(name = "delivered_at")
    val deliveredAt: String? = null,

    @Json(name = "message")
    val message: String? = null
)
