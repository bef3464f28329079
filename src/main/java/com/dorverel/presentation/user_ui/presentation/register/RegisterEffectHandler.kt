/*
 * Maps register effects to navigation: NavigateUp passes its route to navigateUp, the OTP effect
 * opens the OTP route with "/true" appended, and any other effect is ignored.
 */
package com.dorverel.presentation.user_ui.presentation.register

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.navigation.user.MainUserNavigation

internal suspend fun handleRegisterEffect(
    effect: UiEffect,
    navigateUp: (String) -> Unit,
    navigateToScreen: (String) -> Unit
) {
    when (effect) {
        is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
        RegisterUiEffect.NavigateToOTPScreen -> navigateToScreen(MainUserNavigation.OTP.route.plus("/true"))
        else -> Unit
    }
}
