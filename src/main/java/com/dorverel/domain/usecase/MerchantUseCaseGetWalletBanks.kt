/*
 * Fetches the wallet bank data from the merchant service and returns it as Success, or as
 * errorResult's value when any Exception is thrown.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.merchant.wallet.wallet_bank.WalletBankDto

internal suspend fun MerchantUseCase.getWalletBanks(
): UseCaseResult<WalletBankDto> =
    try {
        UseCaseResult.Success(merchantService.getWalletBanks())
    } catch (e: Exception) {
        errorResult(e)
    }
