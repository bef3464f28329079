/*
 * Exchanges a scanned offer code by handing a prepared request body to the coupon-exchange
 * repository and returning its result.
 */
package com.dorverel.domain.usecase.employee_uc.scan_coupon

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.place_employee.exchange_offer_qrcode.ExchangeOfferCodeRequestBody
import com.dorverel.domain.model.coupon.ExchangeQrcodeModel
import com.dorverel.domain.repo.employee.IExchangeCouponRepository
import javax.inject.Inject

class ExchangeQrcodeUC @Inject constructor(
    private val exchangeCouponRepository: IExchangeCouponRepository
) {
    /**
     * Takes a data-layer request DTO rather than a domain type, so callers build the body
     * themselves.
     */
    suspend operator fun invoke(body: ExchangeOfferCodeRequestBody): UseCaseResult<ExchangeQrcodeModel> =
        exchangeCouponRepository.exchangeQrcode(body)
}
