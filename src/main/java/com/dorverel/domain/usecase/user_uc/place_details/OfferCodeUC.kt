/*
 * Domain use case that fetches the code for an offer from the place-details repository.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.offer_code.OfferCodeResponse
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class OfferCodeUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * The OfferCodeResponse is returned inside the repository's UseCaseResult; the Int offer id
     * goes to getOfferCode by name.
     */
    suspend operator fun invoke(offerId: Int): UseCaseResult<OfferCodeResponse> =
        placeDetailsRepository.getOfferCode(offerId = offerId)

}
