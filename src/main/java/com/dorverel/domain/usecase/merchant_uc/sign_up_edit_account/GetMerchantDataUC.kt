/*
 * Loads the current merchant's account data; it takes no arguments, so which merchant is read is
 * left to the repository, whose UseCaseResult returns unchanged.
 */
package com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.merchant.MerchantUserModel
import com.dorverel.domain.repo.merchant.IMerchantSignUpEditAccountRepository

import javax.inject.Inject

class GetMerchantDataUC @Inject constructor(
    private val merchantRepo: IMerchantSignUpEditAccountRepository
) {
    suspend operator fun invoke(): UseCaseResult<MerchantUserModel> = merchantRepo.getMerchantData()
}
