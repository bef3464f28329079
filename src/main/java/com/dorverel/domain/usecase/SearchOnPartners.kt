/*
 * Searches partner places by keyword and page, using cached coordinates when both are present and
 * otherwise a freshly fetched location.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.data.location.LastLocation

internal suspend fun UserUseCase.searchOnPartners(page: Int, keyword: String): PlacesResponse {
    val lat = LastLocation.latitude
    val lng = LastLocation.longitude
    if (lat != null && lng != null) {
        // lng and lat are named but keep their declared positions, which lets page and keyword
        // follow positionally.
        return userService.searchOnPartners(
            lng = lng,
            lat = lat,
            page,
            keyword
        )
    }
    // Throws a plain Exception when no location can be fetched.
    val location =
        locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
    return userService.searchOnPartners(
        lng = location.longitude,
        lat = location.latitude,
        page,
        keyword
    )
}
