/*
 * Turns one-off login effects into navigation calls on the delegate; any effect other than the two
 * matched here does nothing.
 */
package com.dorverel.presentation.user_ui.presentation.login

internal class LoginEffectHandler(private val delegate: LoginScreenDelegate) {

    suspend fun handle(effect: LoginEffect) {
        if (effect == LoginEffect.MoveToHomeScreen) {
            delegate.goToHome()
        } else if (effect == LoginEffect.MoveToOTPScreen) {
            delegate.goToOtpScreen()
        }
    }
}
