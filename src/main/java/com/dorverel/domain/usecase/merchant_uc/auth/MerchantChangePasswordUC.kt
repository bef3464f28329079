/*
 * Sets a new merchant password by passing a code, the password and its confirmation to the
 * merchant auth repository.
 */
package com.dorverel.domain.usecase.merchant_uc.auth

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IMerchantAuthRepository
import javax.inject.Inject

class MerchantChangePasswordUC @Inject constructor(
    private val merchantRepo: IMerchantAuthRepository
) {
    /**
     * Does not compare password with passwordConfirmation here; both are forwarded unchanged in
     * this order.
     */
    suspend operator fun invoke(
        code: String,
        password: String,
        passwordConfirmation: String
    ): UseCaseResult<Unit> {
        return merchantRepo.changePassword(
            code,
            password,
            passwordConfirmation
        )
    }
}
