/*
 * Moshi reads the gift details nested in a welcome-gift reply into this class, mapping each
 * snake_case JSON key to a property.
 */
package com.dorverel.data.dtos.user.welcome_gift

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class ShareDto(
    @Json(name = "amount")
    val amount: Double? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "days")
    val days: Int? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "country_id")
    val countryId: Int? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "value")
    val value: Double? = null,

    @Json(name = "min_value_buy")
    val minValueBuy: Double? = null
)
