/*
 * Holds a place's id, merchant name, logo and map position, each read by Moshi from the snake_case
 * JSON key named in its annotation.
 */
package com.dorverel.data.dtos.user.cart.current_orders

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a key missing from the JSON stays null. Latitude and longitude
 * stay strings and need parsing before any numeric use.
 */
data class PlaceDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "latitude")
    val latitude: String? = null,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "longitude")
    val longitude: String? = null,
    @Json(name = "merchant_name")
    val merchantName: String? = null
)
