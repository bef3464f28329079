/*
 * Moshi model of an order's place; every absent key decodes as null.
 */
package com.dorverel.data.dtos.user.cart.previous_orders

import com.squareup.moshi.Json

/**
 * Latitude and longitude are kept as String, so any numeric use needs parsing first.
 */
data class PlaceDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "latitude") val latitude: String? = null,
    @Json(name = "logo") val logo: String? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "merchant_name") val merchantName: String? = null
)
