/*
 * Hands a ready UserLoginRequest to userSocialMediaLogin and returns that call's result, so the
 * caller must build and fill the request.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.model.user.login.login.UserLoginRequest
import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class LoginBySocialMediaUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(userLoginRequest: UserLoginRequest) =
        userLoginRepository.userSocialMediaLogin(userLoginRequest)
}
