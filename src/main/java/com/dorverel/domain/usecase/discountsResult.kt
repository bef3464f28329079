/*
 * Fetches home-screen discounts for the user's position and wraps them in UseCaseResult.
 * Coordinates come from LastLocation when both are cached, otherwise from the location tracker;
 * failures from either source or from the service become an error result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.discounts_home.DiscountsResponse
import com.dorverel.data.location.LastLocation
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.repo.location.ILocationTracker

suspend fun discountsResult(
    userService: UserService,
    locationTracker: ILocationTracker
): UseCaseResult<DiscountsResponse> {
    return try {
        val cachedLat = LastLocation.latitude
        val cachedLng = LastLocation.longitude

        val response =
            if (cachedLat != null && cachedLng != null) {
                // Longitude is passed before latitude in both branches.
                userService.discountsInHome(
                    cachedLng,
                    cachedLat
                )
            } else {
                val loc = locationTracker.getCurrentLocation()
                if (loc != null) {
                    userService.discountsInHome(
                        loc.longitude,
                        loc.latitude
                    )
                } else {
                    // Thrown inside the try, so errorResult converts it just like a service
                    // failure.
                    throw Exception("Location not found")
                }
            }
        UseCaseResult.Success(response)
    } catch (ex: Exception) {
        errorResult(ex)
    }
}
