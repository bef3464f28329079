/*
 * Loads city info with banners on the IO dispatcher for the user's position. It prefers the
 * coordinates cached in LastLocation and asks the location tracker only when either cached value
 * is null, then wraps the mapped model in a result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.location.LastLocation
import com.dorverel.data.mappers.user_mappers.toCityWithBannersModel
import com.dorverel.domain.model.user.home.CityWithBannersModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CityInfoWithBanners(private val userUseCase: UserUseCase) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        try {
            val latitude = LastLocation.latitude
            val longitude = LastLocation.longitude

            // Use the last known location if there is one, otherwise ask the tracker
            val data = if (latitude != null && longitude != null) {
                userUseCase.userService.getCityInfoWithBanners(latitude = latitude, longitude = longitude)
            } else {
                // Throwing here goes to the catch below, so having no location becomes an error
                // result instead of a request without coordinates.
                val location = userUseCase.locationTracker.getCurrentLocation()
                    ?: throw Exception("Location not found")
                userUseCase.userService.getCityInfoWithBanners(
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            }

            // A response with null data still succeeds, with a default CityWithBannersModel rather
            // than an error.
            UseCaseResult.Success(data.data?.toCityWithBannersModel() ?: CityWithBannersModel())
        } catch (exception: Exception) {
            exception.errorResult()
        }
    }
}
