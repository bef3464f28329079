/*
 * Parameterless function object that yields the toast-success banner effect on every call.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.dorverel.base.UiEffect

object RequestMoneySuccessEffect :
    () -> UiEffect {
    override fun invoke(): UiEffect {
        return UserBannerUiEffects.ShowToastSuccess
    }
}
