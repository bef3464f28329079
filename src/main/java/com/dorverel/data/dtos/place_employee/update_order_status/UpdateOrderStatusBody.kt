/*
 * Holds the request that sets an order's status, naming the order, place and merchant by integer
 * ids.
 */
package com.dorverel.data.dtos.place_employee.update_order_status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter leaves time_to_ready out when it is null, unless the writer is set to
 * serialize nulls.
 */
@JsonClass(generateAdapter = true)
data class UpdateOrderStatusBody(
    @Json(name="order_id")
    val orderId: Int,
    @Json(name="place_id")
    val placeId: Int,
    @Json(name="merchant_id")
    val merchantId: Int,
    @Json(name = "status")
    val status: String,
    @Json(name = "firebase_uuid")
    val firebaseUUID: String,
    @Json(name = "time_to_ready")
    val timeToReady: Int? = null,
    @Json(name = "uuid")
    val uuid : String

)
