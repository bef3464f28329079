package com.dorverel.data.dtos.user.cart.order_details

import com.squareup.moshi.Json

/**
 * Data Transfer Object (DTO) for place or merchant information.
 *
 * This data class is used to parse a JSON response from the API, containing
 * details about a merchant or a store. It is designed to be used with Moshi for
 * JSON serialization and deserialization.
 *
 * @property id The unique identifier of the place or merchant.
 * @property latitude The geographical latitude of the place, as a String.
 * @property logo The place's logo, as a String.
 * @property longitude The geographical longitude of the place, as a String.
 * @property merchantName The name of the merchant or store.
 * @property title The title of the place.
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
    val merchantName: String? = null,
    @Json(name = "title")
    val title: String? = null
)
