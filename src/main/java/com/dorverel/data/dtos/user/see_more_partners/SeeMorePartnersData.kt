/*
 * Holds two lists of the same element type, exclusivePartners and places, plus total and lastPage.
 * The lastPage JSON key is camelCase, unlike the rest.
 */
package com.dorverel.data.dtos.user.see_more_partners

import com.squareup.moshi.Json

data class SeeMorePartnersData(
    @Json(name = "exclusive_partners")
    val exclusivePartners: List<ExclusivePartner>? = emptyList(),
    @Json(name = "places")
    val places: List<ExclusivePartner>? = emptyList(),
    @Json(name = "total")
    val total: Int? = 0,
    @Json(name = "lastPage")
    val lastPage: Int? = 0
)
