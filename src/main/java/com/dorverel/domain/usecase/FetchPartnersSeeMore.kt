/*
 * Fetches a chosen page of nearby partners, using the cached location when it is complete and the
 * tracker's current location otherwise. Unlike the other lookups, it returns the raw response and
 * lets errors propagate.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.user.see_more_partners.SeeMorePartnersResponse
import com.dorverel.data.location.LastLocation

suspend fun UserUseCase.partnersSeeMore(page: Int): SeeMorePartnersResponse {
    val latitude = LastLocation.latitude
    val longitude = LastLocation.longitude

    if (latitude != null && longitude != null) {
        return userService.partnersSeeMore(
            latitude = longitude,
            longitude = latitude,
            page = page
        )

    } else {
        val coordinates = locationTracker.getCurrentLocation()
        // A null fix ends in an exception that the caller must catch.
        if (coordinates != null) {
            return userService.partnersSeeMore(
                latitude = coordinates.longitude,
                longitude = coordinates.latitude,
                page = page
            )
        } else throw Exception("Location not found")
    }

}
