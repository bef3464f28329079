/*
 * Nests the full offer, user and place (from pure_place) for one log entry, and usedAt defaults to
 * "no date" when no value is given.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

data class OfferLogDto(
    val id: Long,

    val offer : OfferDto,

    val user : UserDto,

    @Json(name = "pure_place") val place : OfferLogPlace,

    @Json(name = "created_at") val createdAt : String,

    @Json(name = "used_at") val usedAt : String? = "no date",
    )
