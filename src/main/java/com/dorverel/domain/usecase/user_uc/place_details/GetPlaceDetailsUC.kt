/*
 * Domain use case that loads a place's details by id from the place-details repository.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class GetPlaceDetailsUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * The PlaceDetailsResponse is returned exactly as the repository wraps it in UseCaseResult,
     * with no mapping or caching here.
     */
    suspend operator fun invoke(placeId: Int): UseCaseResult<PlaceDetailsResponse> =
        placeDetailsRepository.getPlaceDetails(placeId)
}
