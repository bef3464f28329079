/*
 * Exposes the employee-side coupon, cashback, withdraw and gift operations to the domain layer by
 * calling EmployeeService and mapping each response into a domain model. Every method runs its
 * work inside executeUseCase from BaseUseCase. The QR exchange, cashback and withdraw calls add
 * the place id stored in SharedPreferenceManager, so callers never pass it themselves.
 */
package com.dorverel.data.repo.emplyee

import com.dorverel.base.BaseUseCase
import com.dorverel.data.dtos.place_employee.exchange_offer_qrcode.ExchangeOfferCodeRequestBody
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.mappers.employee_mappers.toExchangeCouponSuccessModel
import com.dorverel.data.mappers.employee_mappers.toExchangeQrcodeModel
import com.dorverel.data.mappers.employee_mappers.toWalletQrCodeModel
import com.dorverel.data.remote.service.EmployeeService
import com.dorverel.domain.model.coupon.ExchangeCouponSuccessModel
import com.dorverel.domain.repo.employee.IExchangeCouponRepository
import javax.inject.Inject

/**
 * Repository of exchange coupon screen
 */
class ExchangeCouponRepository @Inject constructor(
    private val employeeService: EmployeeService,
    private val sharedPreferenceManager: SharedPreferenceManager
) : BaseUseCase(), IExchangeCouponRepository {

    override suspend fun walletQrcode(code: String) = executeUseCase {
        employeeService.walletQrcode(code).toWalletQrCodeModel()
    }

    override suspend fun exchangeQrcode(body: ExchangeOfferCodeRequestBody) =
        executeUseCase {
            // copy builds a new body whose place_id is the stored place id, overriding whatever
            // the caller put there, while the caller's body object is left as it was.
            val bodyWithPlace: ExchangeOfferCodeRequestBody = body.copy(
                place_id = sharedPreferenceManager.getPlaceId()
            )
            employeeService.exchangeQrcode(bodyWithPlace).toExchangeQrcodeModel()
        }

    override suspend fun exchangeCashback(
        amount: Double,
        merchantId: Long,
        userId: Int,
        percentage: Int,
        invoiceNumber: Int?,
        referenceId: Int
    ) = executeUseCase {
        // The stored place id goes first and the rest follow positionally, so this order must
        // match the service signature; invoiceNumber may be null.
        employeeService.exchangeCashback(
            sharedPreferenceManager.getPlaceId(),
            amount,
            merchantId,
            userId,
            percentage,
            invoiceNumber,
            referenceId
        ).toExchangeCouponSuccessModel()
    }

    override suspend fun exchangeWithdraw(amount: Double, merchantId: Long, userId: Int) =
        executeUseCase {
            // Withdraw takes the same stored place id as cashback, but has no percentage, invoice
            // or reference.
            employeeService.exchangeWithdraw(
                sharedPreferenceManager.getPlaceId(),
                amount,
                merchantId,
                userId
            ).toExchangeCouponSuccessModel()
        }

    override suspend fun useGift(code: String) = executeUseCase {
        // The safe calls give null if giftData, gift or name is missing, and the model then gets
        // an empty string instead.
        val data = employeeService.useGift(code).giftData?.gift?.name
        ExchangeCouponSuccessModel(data ?: "")
    }
}
