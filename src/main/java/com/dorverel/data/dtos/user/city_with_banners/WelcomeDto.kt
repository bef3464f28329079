/*
 * Holds a welcome record: amount as a Double, days as an Int, plus a country id, a status and raw
 * timestamp Strings from JSON.
 */
package com.dorverel.data.dtos.user.city_with_banners

import com.squareup.moshi.Json

data class WelcomeDto(
    @Json(name = "amount")
    val amount: Double? = 0.0,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "days")
    val days: Int? = 0,
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "country_id")
    val countryId: Int? = 0,
    @Json(name = "status")
    val status: String? = ""
)
