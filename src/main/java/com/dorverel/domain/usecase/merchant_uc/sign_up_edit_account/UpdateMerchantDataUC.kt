/*
 * Saves edits to the merchant account by passing the same form DTO type used at sign-up to the
 * repository, and returns its UseCaseResult of Unit.
 */
package com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.MerchantFormDto
import com.dorverel.domain.repo.merchant.IMerchantSignUpEditAccountRepository

import javax.inject.Inject

class UpdateMerchantDataUC @Inject constructor(
    private val merchantRepo: IMerchantSignUpEditAccountRepository
) {
    suspend operator fun invoke(body: MerchantFormDto): UseCaseResult<Unit> = merchantRepo.updateMerchantData(body)
}
