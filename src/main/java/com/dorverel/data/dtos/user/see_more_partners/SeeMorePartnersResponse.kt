/*
 * Envelope of status, message and timestamp around a SeeMorePartnersData read from data, which
 * defaults to null.
 */
package com.dorverel.data.dtos.user.see_more_partners

import com.squareup.moshi.Json

data class SeeMorePartnersResponse(
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "timestamp")
    val timestamp: String? = "",
    @Json(name = "data")
    val data: SeeMorePartnersData? = null
)
