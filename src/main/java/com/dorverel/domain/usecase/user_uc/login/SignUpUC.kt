/*
 * Wraps signUp on the login repository: the caller supplies a complete SignUpRequest, which is
 * passed through unchanged, and its result is returned.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.model.user.sign_up.SignUpRequest
import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class SignUpUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(signUpRequest: SignUpRequest) =
        userLoginRepository.signUp(signUpRequest)
}
