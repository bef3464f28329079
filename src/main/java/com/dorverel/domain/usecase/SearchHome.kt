/*
 * Runs the user search for a query and page, sending the cached last coordinates when both are set
 * and otherwise coordinates from a fresh location lookup.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.user.search.HomeSearchResponseDto
import com.dorverel.data.location.LastLocation

internal suspend fun UserUseCase.search(query: String, page: Int): HomeSearchResponseDto {
    val lat = LastLocation.latitude
    val lng = LastLocation.longitude
    if (lat != null && lng != null) {
        return userService.search(query, page, lat, lng)
    }
    // A missing current location ends the search with a plain Exception.
    val location = locationTracker.getCurrentLocation()
        ?: throw Exception("Location not found")

    return userService.search(
        query,
        page,
        location.latitude,
        location.longitude
    )
}
