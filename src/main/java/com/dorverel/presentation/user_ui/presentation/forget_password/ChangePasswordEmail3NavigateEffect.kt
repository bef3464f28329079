/*
 * Effect factory that takes no input and always returns ForgetPasswordUiEffect.NavigateToMain,
 * without reading any state.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import com.dorverel.base.UiEffect

internal object ChangePasswordEmail3NavigateEffect :
    () -> UiEffect {

    override fun invoke() =
        ForgetPasswordUiEffect.NavigateToMain
}
