/*
 * Looks up a wallet QR code through the same coupon-exchange repository used for offer-code
 * exchange.
 */
package com.dorverel.domain.usecase.employee_uc.scan_coupon

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.coupon.WalletQrCodeModel
import com.dorverel.domain.repo.employee.IExchangeCouponRepository
import javax.inject.Inject

class WalletQrCodeUC @Inject constructor(
    private val exchangeCouponRepository: IExchangeCouponRepository
) {
    /**
     * The code string is forwarded without trimming or validation.
     */
    suspend operator fun invoke(code: String): UseCaseResult<WalletQrCodeModel> =
        exchangeCouponRepository.walletQrcode(code)
}
