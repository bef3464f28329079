/*
 * Moshi model of a place, with coordinates held as strings and working hours as a list.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

/**
 * The last two parameters have no defaults, so every call must pass them, even as null.
 */
data class PostPlaceDto(
    val id: Long? =null,
    val title: String? = null,
    val address: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val phone: String? = null,
    val whatsapp: String? = null,
    val password: String? = null,
    @Json(name="password_confirmation") val passwordConfirmation: String?,
    @Json(name="working_hours") val openingDays: List<OpeningDayDto>?,
)
