/*
 * Sends a withdraw exchange of an amount for a merchant and user to the coupon repository,
 * returning its success model result unchanged.
 */
package com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.coupon.ExchangeCouponSuccessModel
import com.dorverel.domain.repo.employee.IExchangeCouponRepository

import javax.inject.Inject

class ExchangeWithdrawUC @Inject constructor(
    private val exchangeCouponRepository: IExchangeCouponRepository
) {
    /**
     * Takes fewer fields than the cashback use case, with no percentage, invoice or reference, and
     * does no check on amount.
     */
    suspend operator fun invoke(
        amount: Double,
        merchantId: Long,
        userId: Int
    ): UseCaseResult<ExchangeCouponSuccessModel> {
        return exchangeCouponRepository.exchangeWithdraw(
            amount = amount,
            merchantId = merchantId,
            userId = userId
        )
    }
}
