/*
 * The JSON data object is read into the nullable orderData, next to the usual status, message and
 * timestamp.
 */
package com.dorverel.data.dtos.user.see_more_prepare_order

import com.squareup.moshi.Json

data class AllPrepareOrderResponse(
    @Json(name = "data")
    val orderData: OrderData? = null,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
)
