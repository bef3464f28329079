/*
 * Fetches the user's favorite places near the current position and wraps them in UseCaseResult.
 * The cached LastLocation pair is used only when both values are non-null; otherwise the tracker
 * is queried.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.data.location.LastLocation
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.repo.location.ILocationTracker

suspend fun favoritePlacesResult(
    userService: UserService,
    locationTracker: ILocationTracker
): UseCaseResult<PlacesResponse> =
    try {
        val cachedLat = LastLocation.latitude
        val cachedLng = LastLocation.longitude

        val response =
            if (cachedLat != null && cachedLng != null) {
                // Longitude goes first and latitude second, in both calls.
                userService.favoritePlaces(
                    cachedLng,
                    cachedLat
                )
            } else {
                // The fresh fix is not stored into LastLocation here, so later calls with an empty
                // cache query the tracker again.
                val loc = locationTracker.getCurrentLocation()
                if (loc != null) {
                    userService.favoritePlaces(
                        loc.longitude,
                        loc.latitude,
                    )
                } else {
                    throw Exception("Location not found")
                }
            }
        UseCaseResult.Success(response)
    } catch (ex: Exception) {
        errorResult(ex)
    }
