/*
 * Contract for checking a coupon code, returning the check response wrapped in UseCaseResult.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.cart.coupon.CouponCheckResponse

interface IUserCartRepository {
    suspend fun checkCouponCode(code: String): UseCaseResult<CouponCheckResponse>
}
