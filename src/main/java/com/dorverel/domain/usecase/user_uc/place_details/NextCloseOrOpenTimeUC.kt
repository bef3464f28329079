/*
 * Domain use case that asks the place-details repository for branch open or close timing given a
 * day, a current time and a list of places.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.place_details.branches.branch_status_request.Places
import com.dorverel.domain.model.user.place_details.branches.branches_status.BranchStatusResponse
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class NextCloseOrOpenTimeUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
    /**
     * The day and time are passed as strings exactly as given, by name, so any format rules are
     * set by the repository's nextCloseOrOpenTime.
     */
    suspend operator fun invoke(day: String, timeNow: String, places: List<Places>): UseCaseResult<BranchStatusResponse> =
        placeDetailsRepository.nextCloseOrOpenTime(day = day, timeNow = timeNow, places = places)
}
