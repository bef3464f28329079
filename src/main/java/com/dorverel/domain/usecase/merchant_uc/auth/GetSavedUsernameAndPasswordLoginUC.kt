/*
 * Reads the username and password saved for merchant login from the merchant auth repository.
 */
package com.dorverel.domain.usecase.merchant_uc.auth

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.merchant.IMerchantAuthRepository
import javax.inject.Inject

class GetSavedUsernameAndPasswordLoginUC @Inject constructor(
    private val merchantAuthRepository: IMerchantAuthRepository
) {
    /**
     * Needs no arguments; the repository supplies both strings in one Pair.
     */
    suspend operator fun invoke(): UseCaseResult<Pair<String, String>> =
        merchantAuthRepository.getSavedUsernameAndPasswordLogin()
}
