/*
 * Logs the merchant out through the merchant auth repository and returns its result.
 */
package com.dorverel.domain.usecase.merchant_uc.auth

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IMerchantAuthRepository
import javax.inject.Inject

class MerchantLogoutUC @Inject constructor(
    private val merchantRepo: IMerchantAuthRepository
) {
    /**
     * Passes no merchant id or token; the repository call takes no arguments.
     */
    suspend operator fun invoke(): UseCaseResult<Unit> {
        return merchantRepo.logout()
    }
}
