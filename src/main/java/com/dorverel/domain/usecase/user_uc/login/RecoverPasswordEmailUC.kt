/*
 * Sends email, password and passwordConfirmation to validateNewPasswordEmail; this class does not
 * compare the two passwords before it passes them on.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class RecoverPasswordEmailUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(email: String, password: String, passwordConfirmation: String) =
        userLoginRepository.validateNewPasswordEmail(email, password, passwordConfirmation)
}
