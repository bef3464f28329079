/*
 * Registers a callback for OTP strings with the user repository; the OTP comes back through the
 * callback, and invoke returns Unit.
 */
package com.dorverel.domain.usecase.on_receive_otp

import com.dorverel.domain.repo.user.IUserRepository

import javax.inject.Inject

class OnReceiveOTPUseCase @Inject constructor(
    private val repo: IUserRepository
) {
    operator fun invoke(onReceive: (otp: String) -> Unit) {
        return repo.onReceiveOtp { onReceive(it) }
    }
}
