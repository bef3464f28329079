/*
 * Loads the first page of partners near the user, using the cached LastLocation coordinates when
 * both are set and otherwise asking locationTracker for a current fix. Any failure, including
 * having no location at all, comes back as an error result instead of a thrown exception.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.wallet.partner.PartnerResponse
import com.dorverel.data.location.LastLocation

suspend fun UserUseCase.partner(): UseCaseResult<PartnerResponse> {
    return try {
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude

        // Both values must be non-null; a single cached coordinate still falls through to the
        // tracker.
        if (latitude != null && longitude != null) {
            val result = userService.partner(
                latitude = longitude,
                longitude = latitude,
                page = 1
            )
            UseCaseResult.Success(result)

        } else {
            val coordinates = locationTracker.getCurrentLocation()
            if (coordinates != null) {
                val result = userService.partner(
                    latitude = coordinates.longitude,
                    longitude = coordinates.latitude,
                    page = 1
                )
                UseCaseResult.Success(result)
            } else throw Exception("Location not found")
        }
    } catch (e: Exception) {
        errorResult(e)
    }
}
