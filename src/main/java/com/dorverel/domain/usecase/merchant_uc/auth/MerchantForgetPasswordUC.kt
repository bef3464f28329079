/*
 * Starts merchant password recovery for an email address through the merchant auth repository.
 */
package com.dorverel.domain.usecase.merchant_uc.auth

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.MerchantForgetPasswordModel
import com.dorverel.domain.repo.merchant.IMerchantAuthRepository
import javax.inject.Inject

class MerchantForgetPasswordUC @Inject constructor(
    private val merchantRepo: IMerchantAuthRepository
) {
    /**
     * Returns the repository's model without inspecting its contents.
     */
    suspend operator fun invoke(email: String): UseCaseResult<MerchantForgetPasswordModel> {
        return merchantRepo.forgetPassword(email)
    }
}
