/*
 * Sends a cashback exchange with amount, merchant, user, percentage, optional invoice and
 * reference to the coupon repository and returns its success model wrapped in UseCaseResult.
 */
package com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.coupon.ExchangeCouponSuccessModel
import com.dorverel.domain.repo.employee.IExchangeCouponRepository

import javax.inject.Inject

class ExchangeCashbackUC @Inject constructor(
    private val exchangeCouponRepository: IExchangeCouponRepository
) {
    /**
     * invoiceNumber is the only nullable argument and is passed on as null when absent, while
     * named arguments keep each value bound to its repository parameter.
     */
    suspend operator fun invoke(
        amount: Double,
        merchantId: Long,
        userId: Int,
        percentage: Int,
        invoiceNumber: Int?,
        referenceId: Int
    ): UseCaseResult<ExchangeCouponSuccessModel> {
        return exchangeCouponRepository.exchangeCashback(
            amount = amount,
            merchantId = merchantId,
            userId = userId,
            percentage = percentage,
            invoiceNumber = invoiceNumber,
            referenceId = referenceId
        )
    }
}
