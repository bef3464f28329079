/*
 * Domain use case that sends an offer id, a code and a problem description to the repository's
 * couponReplace.
 */
package com.dorverel.domain.usecase.user_uc.place_details

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import javax.inject.Inject

class CouponReplaceUC @Inject constructor(
    private val placeDetailsRepository: IPlaceDetailsRepository
) {
     /**
      * All three values are plain strings passed by name, so reordering these parameters cannot
      * swap them in the repository call.
      */
     suspend operator fun invoke(
        offerId: String,
        code: String,
        problem: String
    ): UseCaseResult<Unit> = placeDetailsRepository.couponReplace(
        offerId = offerId, code = code, problem = problem
    )
}
