/*
 * Moshi maps the response keys data, message, status and timestamp onto these fields, exposing
 * data as location.
 */
package com.dorverel.data.dtos.user.current_location

import com.squareup.moshi.Json

data class CurrentLocationResponse(
    @Json(name = "data") val location: Location? = Location(),
    @Json(name = "message") val message: String? = "",
    @Json(name = "status") val status: Int? = 0,
    @Json(name = "timestamp") val timestamp: String? = ""
)
