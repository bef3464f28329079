/*
 * Domain use case that asks the user repository to send a one-time code for a phone number.
 */
package com.dorverel.domain.usecase.user_uc.otp

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.otp.SendOtp
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class SendOTPUseCase @Inject constructor(
    private val userRepo: IUserRepository
) {
    /**
     * The repository's SendOtp result is returned as is, already wrapped in UseCaseResult.
     */
    suspend operator fun invoke(phone: String): UseCaseResult<SendOtp> = userRepo.sendOTP(phone)
}
