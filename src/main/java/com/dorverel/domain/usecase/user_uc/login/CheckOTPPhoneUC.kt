/*
 * Passes code, idSend, phone, lang and id to checkCodePhone in this order; all five are Strings,
 * so callers must keep the positions right themselves.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class CheckOTPPhoneUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(code: String, idSend: String, phone: String, lang: String, id: String) =
        userLoginRepository.checkCodePhone(code, idSend, phone, lang, id)
}
