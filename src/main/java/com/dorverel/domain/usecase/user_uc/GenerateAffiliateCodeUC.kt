/*
 * Invokable use case that asks the user repository to generate an affiliate code for the given
 * offer id and hands back the resulting AffiliateCodeModel wrapped in a UseCaseResult.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.affiliate_code.AffiliateCodeModel
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class GenerateAffiliateCodeUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(
        offerId: String
    ): UseCaseResult<AffiliateCodeModel> {
        return userRepo.generateAffiliateCode(offerId)
    }
}
