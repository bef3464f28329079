/*
 * Phone-flow effect factory that ignores all state and yields
 * ForgetPasswordUiEffect.NavigateToMain, just like the e-mail version.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import com.dorverel.base.UiEffect

internal object ChangePasswordPhone3NavigateEffect :
    () -> UiEffect {

    override fun invoke() =
        ForgetPasswordUiEffect.NavigateToMain
}
