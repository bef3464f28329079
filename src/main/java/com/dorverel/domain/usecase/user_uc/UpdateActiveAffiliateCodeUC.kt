/*
 * Invokable use case with no arguments that asks the user repository to update the active
 * affiliate code and returns its payload-free UseCaseResult.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class UpdateActiveAffiliateCodeUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend operator fun invoke(): UseCaseResult<Unit> {
        return userRepo.updateActiveAffiliateCode()
    }
}
