/*
 * Contract for finding the place nearest to given coordinates and for recording whether location
 * permission covers all time; both calls suspend and return UseCaseResult.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.nearest_place.NearestPlace

interface IGetNearestPlaceRepository {
    suspend fun updateLocationPermissionsIsAllTime(isAllTime: Boolean): UseCaseResult<Unit>
    suspend fun getNearestPlace(latitude: Double, longitude: Double): UseCaseResult<NearestPlace>
}
