/*
 * Request body carrying coordinates and a list of place ids; through the @Json names, Moshi writes
 * placeIdList under the key place_id.
 */
package com.dorverel.domain.model.user.place_details.branches.branches_request

import com.squareup.moshi.Json

data class BranchesRequest(

    @Json(name = "lang")
    val lang: Double? = 0.0,
    @Json(name = "lat")
    val lat: Double? = 0.0,
    @Json(name = "place_id")
    var placeIdList: List<PlaceId>? = emptyList(),
)
