/*
 * Describes a gift as the server returns it. Every property is nullable and defaults to null, so
 * missing or null JSON keys parse without error. Counts and ids are integers, dates are mostly
 * strings, and places_id arrives as a list of strings.
 */
package com.dorverel.data.dtos.place_employee.use_gift

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter is generated at compile time; expiry_date is typed Any, so Moshi decodes it into a
 * generic value such as a String, Double, Map or List.
 */
@JsonClass(generateAdapter = true)
data class Gift(
    @Json(name = "active")
    val active: String? = null,

    @Json(name = "all")
    val all: String? = null,

    @Json(name = "city_id")
    val cityId: Int? = null,

    @Json(name = "company_name")
    val companyName: String? = null,

    @Json(name = "condition")
    val condition: String? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "expired_at")
    val expiredAt: Int? = null,

    @Json(name = "expired_days")
    val expiredDays: Int? = null,

    @Json(name = "expiry_date")
    val expiryDate: Any? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "place_id")
    val placeId: Int? = null,

    @Json(name = "places_id")
    val placesId: List<String>? = null,

    @Json(name = "quantity")
    val quantity: Int? = null,

    @Json(name = "remaining_count")
    val remainingCount: Int? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "used_count")
    val usedCount: Int? = null,

    @Json(name = "uses_count")
    val usesCount: Int? = null
)
