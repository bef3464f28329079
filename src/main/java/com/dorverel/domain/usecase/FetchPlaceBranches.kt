/*
 * Loads the branches of one place relative to the user's position, preferring the cached
 * LastLocation coordinates and falling back to a tracker lookup. Service errors and a missing
 * location both become an error result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse
import com.dorverel.data.location.LastLocation

suspend fun UserUseCase.placeBranches(placeId: Int): UseCaseResult<PlaceBranchesResponse> {
    return try {
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude

        if (latitude != null && longitude != null) {
            val result = userService.placeBranches(
                placeId = placeId,
                latitude = longitude,
                longitude = latitude
            )
            UseCaseResult.Success(result)

        } else {
            // This branch runs when either cached coordinate is null. A null result from the
            // tracker leads to the exception below, which the surrounding catch converts into
            // errorResult.
            val coordinates = locationTracker.getCurrentLocation()
            if (coordinates != null) {
                val result = userService.placeBranches(
                    placeId = placeId,
                    latitude = coordinates.longitude,
                    longitude = coordinates.latitude
                )
                UseCaseResult.Success(result)
            } else throw Exception("Location not found")
        }
    } catch (e: Exception) {
        errorResult(e)
    }
}
