/*
 * Passes idSend, phone, password and passwordConfirmation to validateNewPasswordPhone in that
 * order, without comparing the passwords or checking idSend first.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class RecoverPasswordPhoneUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(idSend: String, phone: String, password: String, passwordConfirmation: String) =
        userLoginRepository.validateNewPasswordPhone(idSend, phone, password, passwordConfirmation)
}
