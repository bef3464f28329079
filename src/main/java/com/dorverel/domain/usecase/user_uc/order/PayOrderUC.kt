/*
 * Starts payment for an order through the user repository and returns a UseCaseResult holding a
 * String.
 */
package com.dorverel.domain.usecase.user_uc.order

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class PayOrderUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(
        orderId: Int
    ): UseCaseResult<String> = userRepo.payOrder(orderId = orderId)
}
