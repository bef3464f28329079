/*
 * Single-action use case, called as a function through invoke, that sends a coupon replacement
 * problem for an offer and code to the user repository and returns its result unchanged.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class CouponReplaceProblemUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(offerId: String, code: String, problem: String): UseCaseResult<Unit> {
        return userRepo.couponReplace(offerId, code, problem)
    }
}
