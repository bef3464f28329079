/*
 * Domain use case that loads an offer's details from the place-details repository.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.offer_details.OfferDetailsResponse
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class OfferDetailsUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
){
    /**
     * The offer id here is a Long, while OfferCodeUC and BranchesUC take an Int, so callers
     * holding an Int must convert it.
     */
    suspend operator fun invoke(offerId: Long): UseCaseResult<OfferDetailsResponse> =
        placeDetailsRepository.getOfferDetails(offerId = offerId)
}
