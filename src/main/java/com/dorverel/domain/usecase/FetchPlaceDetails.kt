/*
 * Fetches the details of a place for this device, passing the user's coordinates from LastLocation
 * or, if either one is missing, from locationTracker. Failures and an absent location both return
 * through errorResult instead of throwing.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.place_details.PlaceDetailsResponse
import com.dorverel.data.location.LastLocation

suspend fun UserUseCase.placeDetails(placeId: Int, deviceUuid: String): UseCaseResult<PlaceDetailsResponse> {
    return try {
        val latitude = LastLocation.latitude
        val longitude = LastLocation.longitude

        // The user id is left at the service's default value
        if (latitude != null && longitude != null) {
            val result = userService.placeDetails(
                placeId = placeId,
                deviceId = deviceUuid,
                latitude = latitude,
                longitude = longitude
            )
            UseCaseResult.Success(result)

        } else {
            // The tracker is consulted only when the cached pair is incomplete, so any complete
            // cached pair is used even if the tracker could report a different position.
            val coordinates = locationTracker.getCurrentLocation()
            if (coordinates != null) {
                val result = userService.placeDetails(
                    placeId = placeId,
                    deviceId = deviceUuid,
                    latitude = coordinates.latitude,
                    longitude = coordinates.longitude
                )
                UseCaseResult.Success(result)
            } else throw Exception("Location not found")
        }
    } catch (e: Exception) {
        // This catches the "Location not found" exception thrown above as well as errors from the
        // service call.
        errorResult(e)
    }
}
