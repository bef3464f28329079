/*
 * The JSON data array lands in places, which is empty by default, with status, message and
 * timestamp alongside.
 */
package com.dorverel.data.dtos.user.search_places

import com.squareup.moshi.Json

data class SearchPlacesResponse(
    @Json(name = "data")
    val places: List<Places>? = emptyList(),
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
)
