/*
 * Callable wrapper that forwards each invoke to the supplied resend-activation-code callback.
 */
package com.dorverel.presentation.user_ui.presentation.otp

class ResendCodeAction(private val onClickResendActivationCode: () -> Unit) : () -> Unit {
    override fun invoke() = onClickResendActivationCode()
}
