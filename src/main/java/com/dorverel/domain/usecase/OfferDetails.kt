/*
 * Fetches one offer's details for the user's position and wraps the response as Success, or any
 * failure, including a failed location lookup, as an error result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.place_details.ValidOffers
import com.dorverel.data.location.LastLocation

internal suspend fun UserUseCase.offerDetails(offerId: Long): UseCaseResult<ValidOffers> {
    return try {
        // Both coordinates must be non-null; if only one is set, the tracker path is taken.
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude
        // Prefer the cached last location; otherwise ask the tracker for a fresh one
        val response: ValidOffers =
            if (latitude != null && longitude != null) {
                userService.offerDetails(
                    offerId = offerId,
                    latitude = latitude,
                    longitude = longitude
                )
            } else {
                // A null location throws, so the catch below turns it into an error result.
                val location =
                    locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
                userService.offerDetails(
                    offerId = offerId,
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            }
        UseCaseResult.Success(response)

    } catch (ex: Exception) {
        ex.errorResult()
    }
}
