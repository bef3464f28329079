/*
 * Request body that carries a nullable device token, an Int is_place flag and an optional place
 * id, under snake_case Moshi JSON keys.
 */
package com.dorverel.data.dtos.update_device_token

import com.squareup.moshi.Json

data class UpdateDeviceTokenBody (
    @Json(name = "device_token") val deviceToken: String?,
    @Json(name ="is_place") val isPlace: Int,
    @Json(name ="place_id") val placeId: Int? = null
)
