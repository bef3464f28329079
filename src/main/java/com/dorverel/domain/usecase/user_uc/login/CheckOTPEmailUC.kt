/*
 * Suspend use case that hands an entered code to checkCodeEmail; its return type is whatever that
 * repository call declares.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class CheckOTPEmailUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(code: String) = userLoginRepository.checkCodeEmail(code)
}
