/*
 * Passes phoneNumber, email, password and deviceId unchanged, in that order, to userEmailLogin;
 * all four are Strings, so the compiler does not check their order.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class LoginByEmailUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
){
    suspend operator fun invoke(phoneNumber: String, email: String, password: String, deviceId: String) =
        userLoginRepository.userEmailLogin(phoneNumber, email, password, deviceId)
}
