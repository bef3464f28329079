/*
 * Passes phone and lang to requestPhonePasswordChange in that order; both are Strings, so swapping
 * them at a call site would still compile.
 */
package com.dorverel.domain.usecase.user_uc.login

import com.dorverel.domain.repo.user.IUserLoginRepository
import javax.inject.Inject

class ForgetPasswordPhoneUC @Inject constructor(
    private val userLoginRepository: IUserLoginRepository
) {
    suspend operator fun invoke(phone: String, lang: String) =
        userLoginRepository.requestPhonePasswordChange(phone, lang)
}
