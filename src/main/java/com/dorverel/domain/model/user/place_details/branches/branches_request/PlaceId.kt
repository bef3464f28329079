/*
 * Wraps one place id, which Moshi reads and writes under the key id.
 */
package com.dorverel.domain.model.user.place_details.branches.branches_request

import com.squareup.moshi.Json

data class PlaceId(
    @Json(name = "id")
    val placeId: Int? = 0,
)
