/*
 * Models the discounts response as a message plus a list of TopPlace entries; the list and each of
 * its elements may be null.
 */
package com.dorverel.data.dtos.user.discounts_home

import com.squareup.moshi.Json

data class DiscountsResponse(
    @Json(name = "message") val message: String? = "",
    @Json(name = "top_places") val topPlaces: List<TopPlace?>? = emptyList()
)
