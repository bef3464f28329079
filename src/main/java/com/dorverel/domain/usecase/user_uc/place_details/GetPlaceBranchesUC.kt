/*
 * Domain use case that fetches the list of branches for a place from the place-details repository.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class GetPlaceBranchesUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * The list of BranchItem comes back wrapped in UseCaseResult; this class does not filter or
     * sort it.
     */
    suspend operator fun invoke(placeId: Int): UseCaseResult<List<BranchItem>> =
        placeDetailsRepository.getPlaceBranches(placeId = placeId)
}
