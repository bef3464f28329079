/*
 * Loads one page of top places near the user, preferring the coordinates cached in LastLocation
 * and falling back to a fresh fix from the location tracker.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.data.location.LastLocation
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.repo.location.ILocationTracker

suspend fun discountsPage(
    userService: UserService,
    locationTracker: ILocationTracker,
    page: Int,
): PlacesResponse {
    val cachedLat = LastLocation.latitude
    val cachedLng = LastLocation.longitude

    return if (cachedLat != null && cachedLng != null) {
        // Using cached location
        userService.topPlacesPaginated(cachedLat, cachedLng, page)
    } else {
        // Reached when either cached coordinate is null; a null fix throws, and the exception
        // propagates to the caller uncaught.
        val loc = locationTracker.getCurrentLocation()
        if (loc != null) {
            userService.topPlacesPaginated(loc.latitude, loc.longitude, page)
        } else throw Exception("Location not found")
    }
}
