/*
 * Takes the same four String arguments as LoginByEmailUC but routes them to userPhoneLogin;
 * nothing here decides which of them may be empty.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class LoginByPhoneUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
){
    suspend operator fun invoke(phoneNumber: String, email: String, password: String, deviceId: String) =
        userLoginRepository.userPhoneLogin(phoneNumber, email, password, deviceId)
}
