/*
 * Suspend call with no arguments that triggers updateActiveAffiliateCode on the login repository
 * and returns that call's result directly.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class UpdateActiveAffiliateCodeUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(

    ) = userLoginRepository.updateActiveAffiliateCode()
}
