/*
 * Forwards an id, a code and a phone number to the user repository's verifyOTP and returns its
 * UseCaseResult untouched; this class checks nothing itself.
 */
package com.dorverel.domain.usecase.user_uc.otp

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class VerifyOTPUseCase @Inject constructor(
    private val repo: IUserRepository
) {

    suspend operator fun invoke(
        id: String,
        code: String,
        phone: String
    ): UseCaseResult<Unit> = repo.verifyOTP(id, code, phone)

}
