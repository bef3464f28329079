/*
 * Validates a coupon code through the cart repository and returns the check response wrapped in a
 * UseCaseResult. Nothing is applied to the cart here.
 */
package com.dorverel.domain.usecase.user_uc.cart

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.cart.coupon.CouponCheckResponse
import com.dorverel.domain.repo.user.IUserCartRepository

import javax.inject.Inject

class CheckCouponUC @Inject constructor(
    private val userCartRepository: IUserCartRepository
) {
    suspend operator fun invoke(code: String): UseCaseResult<CouponCheckResponse> =
        userCartRepository.checkCouponCode(code)
}
