/*
 * Passes an email to requestEmailPasswordChange on the login repository and returns that call's
 * inferred result, with no validation here.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class ForgetPasswordEmailUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(email: String) =
        userLoginRepository.requestEmailPasswordChange(email)
}
