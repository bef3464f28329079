/*
 * Checks coupon codes by forwarding them to UserService, mapping the reply to a domain
 * CouponCheckResponse, and returning it through BaseUseCase's executeUseCase.
 */
package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.user_mappers.cart.coupon.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.cart.coupon.CouponCheckResponse
import com.dorverel.domain.repo.user.IUserCartRepository
import javax.inject.Inject

class UserCartRepository @Inject constructor(
    private val userService: UserService,
) : BaseUseCase(), IUserCartRepository {

    /**
     * The code is passed through unchanged, and any failure is left for executeUseCase to handle.
     */
    override suspend fun checkCouponCode(
        code: String,
    ): UseCaseResult<CouponCheckResponse> = executeUseCase {
        userService.checkCoupon(code).toDomain()
    }
}
