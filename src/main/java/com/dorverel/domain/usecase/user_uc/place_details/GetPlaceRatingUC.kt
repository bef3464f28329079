/*
 * Domain use case that reads a place's rating data through the place-details repository's
 * placeRate.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.rating.PlaceRatingResponse
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class GetPlaceRatingUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * The PlaceRatingResponse is returned in the repository's UseCaseResult, with no mapping or
     * caching here.
     */
    suspend operator fun invoke(placeId: Int): UseCaseResult<PlaceRatingResponse> = placeDetailsRepository.placeRate(placeId)
}
