/*
 * Parameterless function object that yields the toast-failure banner effect on every call.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UiEffect

object RequestMoneyFailureEffect :
    () -> UiEffect {
    override fun invoke(): UiEffect {
        return UserBannerUiEffects.ShowToastFailure
    }
}
