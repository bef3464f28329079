/*
 * Declares the employee operations that redeem value for a customer: using a gift code, exchanging
 * cashback, withdrawing wallet balance, and reading wallet or offer QR codes. Each call reports
 * its outcome through UseCaseResult.
 */
package com.dorverel.domain.repo.employee

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.place_employee.exchange_offer_qrcode.ExchangeOfferCodeRequestBody
import com.dorverel.domain.model.coupon.ExchangeCouponSuccessModel
import com.dorverel.domain.model.coupon.ExchangeQrcodeModel
import com.dorverel.domain.model.coupon.WalletQrCodeModel

interface IExchangeCouponRepository {
    suspend fun useGift(code: String): UseCaseResult<ExchangeCouponSuccessModel>
    /**
     * merchantId is a Long while userId is an Int; invoiceNumber is nullable, so an exchange can
     * be sent without an invoice.
     */
    suspend fun exchangeCashback(
        amount: Double,
        merchantId: Long,
        userId: Int,
        percentage: Int,
        invoiceNumber: Int?,
        referenceId: Int
    ): UseCaseResult<ExchangeCouponSuccessModel>

    suspend fun exchangeWithdraw(
        amount: Double,
        merchantId: Long,
        userId: Int
    ): UseCaseResult<ExchangeCouponSuccessModel>

    suspend fun walletQrcode(code: String): UseCaseResult<WalletQrCodeModel>
    /**
     * Takes a prebuilt request body from the data layer rather than separate parameters.
     */
    suspend fun exchangeQrcode(body: ExchangeOfferCodeRequestBody): UseCaseResult<ExchangeQrcodeModel>
}
