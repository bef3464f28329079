/*
 * Sends one-shot login-screen effects to navigation callbacks supplied by the caller. The shared
 * effects NavigateUp and Navigate pass only their route string, as do the login-specific
 * NavigateToHome and NavigateToOTP. NavigateToForgetPassword instead passes phone, country, view
 * and email, and its phone, country and email may be null.
 */
package com.dorverel.presentation.user_ui.presentation.login

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.user.Country
import com.dorverel.presentation.navigation.user.ResetPasswordView

// Routes each UI effect of the login screen to the matching navigation callback; other effects are ignored.
internal class LoginEffectHandler(private val navigateUp: (String) -> Unit, private val navigate: (String) -> Unit, private val navigateToHome: (String) -> Unit, private val navigateToOTP: (String) -> Unit, private val navigateToForgetPassword: (String?, Country?, ResetPasswordView, String?) -> Unit) :
    suspend (UiEffect) -> Unit {
    /**
     * The method is suspend only to match the function type it implements; each branch just calls
     * a plain, non-suspending callback.
     */
    override suspend fun invoke(effect: UiEffect) {
        when (effect) {
            is CommonUiEffect.NavigateUp -> {
                navigateUp(effect.route)
            }

            is CommonUiEffect.Navigate -> {
                navigate(effect.route)
            }

            is LoginUiEffect.NavigateToHome -> {
                navigateToHome(effect.route)
            }

            is LoginUiEffect.NavigateToOTP -> {
                navigateToOTP(effect.route)
            }

            is LoginUiEffect.NavigateToForgetPassword -> {
                navigateToForgetPassword(effect.phone, effect.country, effect.view, effect.email)
            }
        }
    }
}
