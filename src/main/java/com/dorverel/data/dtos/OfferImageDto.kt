/*
 * Holds one image string tied to an offer through offer_id in the JSON.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

data class OfferImageDto(
    val id: Long,

    @Json(name = "offer_id") val offerId: Long,

    val image: String,
)
