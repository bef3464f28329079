/*
 * Redeems a gift code through the coupon repository, yielding the same success model type as the
 * cashback and withdraw exchanges.
 */
package com.dorverel.domain.usecase.employee_uc.exchange_cashback_withdraw_gift

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.coupon.ExchangeCouponSuccessModel
import com.dorverel.domain.repo.employee.IExchangeCouponRepository

import javax.inject.Inject

class UseGiftUC @Inject constructor(
    private val exchangeCouponRepository: IExchangeCouponRepository
) {
    /**
     * The code string is passed on as given, without trimming or empty checks.
     */
    suspend operator fun invoke(
        code: String
    ): UseCaseResult<ExchangeCouponSuccessModel> {
        return exchangeCouponRepository.useGift(code)
    }
}
