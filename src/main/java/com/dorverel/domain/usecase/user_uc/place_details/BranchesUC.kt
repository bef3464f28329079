/*
 * Domain use case that fetches the branches tied to an offer from the place-details repository.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.branches_new.BranchesResponse
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class BranchesUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * The offer id goes to getOfferBranches as a named argument, and the BranchesResponse is
     * returned inside the repository's UseCaseResult.
     */
    suspend operator fun invoke(offerId: Int): UseCaseResult<BranchesResponse> =
        placeDetailsRepository.getOfferBranches(offerId = offerId)
}
