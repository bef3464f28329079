/*
 * Fetches the merchant wallet account from merchantService and wraps it in UseCaseResult.Success,
 * so any thrown Exception becomes an error result instead of propagating.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.merchant.wallet.wallet_account.MerchantWalletAccountResponse

suspend fun MerchantUseCase.getMerchantWalletAccount(): UseCaseResult<MerchantWalletAccountResponse> {
    return try {
        val res = merchantService.getMerchantWalletAccount()
        UseCaseResult.Success(res)
    } catch (e: Exception) {
        errorResult(e)
    }
}
