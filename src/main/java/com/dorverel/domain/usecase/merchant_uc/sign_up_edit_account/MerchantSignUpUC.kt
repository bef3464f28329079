/*
 * Registers a merchant by sending the filled form DTO to the sign-up repository; success carries
 * no payload, only a UseCaseResult of Unit from the repository.
 */
package com.dorverel.domain.usecase.merchant_uc.sign_up_edit_account

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.MerchantFormDto
import com.dorverel.domain.repo.merchant.IMerchantSignUpEditAccountRepository

import javax.inject.Inject

class MerchantSignUpUC @Inject constructor(
    private val merchantRepo: IMerchantSignUpEditAccountRepository
) {
    suspend operator fun invoke(body: MerchantFormDto): UseCaseResult<Unit> = merchantRepo.signup(body)
}
