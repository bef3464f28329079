/*
 * Request body whose JSON keys are set by Moshi annotations, carrying two coordinates and a
 * place-id list, each defaulting to zero or empty.
 */
package com.dorverel.data.dtos.user.branches.offer_branches

import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.branches.PlaceId

data class BranchesNamesRequest(
    @Json(name = "lang") val lang: Double? = 0.0,
    @Json(name = "lat") val lat: Double? = 0.0,
    @Json(name = "place_id") var placeId: List<PlaceId?>? = emptyList()
)
