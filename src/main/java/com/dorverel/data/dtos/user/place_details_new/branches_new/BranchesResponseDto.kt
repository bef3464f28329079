/*
 * Moshi model for a response carrying an optional list of place items and an optional message.
 */
package com.dorverel.data.dtos.user.place_details_new.branches_new

import com.squareup.moshi.Json

data class BranchesResponseDto(
    @Json(name = "places")
    val places: List<PlacesItemDto>? = null,

    @Json(name = "message")
    val message: String? = null,
)
