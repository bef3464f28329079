/*
 * Domain use case that submits a rating with a comment for a place through the place-details
 * repository.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class AddRatingUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * The rate is passed to addRate without any range check here, so any limits come from the
     * repository or the server.
     */
    suspend operator fun invoke(
        comment: String,
        rate: Int,
        placeId: Int
    ): UseCaseResult<Unit> = placeDetailsRepository.addRate(comment, rate, placeId)
}
