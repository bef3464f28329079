/*
 * Looks up the nearest place for a coordinate pair, with named arguments mapping lat and lng onto
 * the repository's latitude and longitude, and returns its UseCaseResult unchanged.
 */
package com.dorverel.domain.usecase.user_uc.get_nearest_place

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.nearest_place.NearestPlace
import com.dorverel.domain.repo.user.IGetNearestPlaceRepository
import javax.inject.Inject

class GetNearestPlaceUC @Inject constructor(
    private val repo: IGetNearestPlaceRepository
) {
    suspend operator fun invoke(lat:Double,lng:Double): UseCaseResult<NearestPlace> =
        repo.getNearestPlace(latitude = lat, longitude = lng)
}
