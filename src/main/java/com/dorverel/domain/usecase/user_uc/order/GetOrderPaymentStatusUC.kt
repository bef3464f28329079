/*
 * Queries the payment status of one order through the user repository.
 */
package com.dorverel.domain.usecase.user_uc.order

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository
import com.dorverel.presentation.user_ui.presentation.cart.OrderPaymentStatus
import javax.inject.Inject

/**
 * The result type OrderPaymentStatus comes from the presentation package, so this domain use case
 * depends on that UI-layer type.
 */
class GetOrderPaymentStatusUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(
        orderId: Int
    ): UseCaseResult<OrderPaymentStatus> = userRepo.getOrderPaymentStatus(orderId)
}
