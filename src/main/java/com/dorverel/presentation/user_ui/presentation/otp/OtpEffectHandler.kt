/*
 * Turns UI effects from the OTP flow into navigation and keyboard actions on the injected
 * controllers. Effects that carry a route hand that route to the navigation helpers. Any effect
 * not matched below is ignored.
 */
package com.dorverel.presentation.user_ui.presentation.otp

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafelyAndClearBack
import com.dorverel.util.navigateUpSafely

class OtpEffectHandler(
    private val navController: NavHostController,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (UiEffect) -> Unit {
    override suspend operator fun invoke(effect: UiEffect) {
        when (effect) {
            is CommonUiEffect.NavigateAndClearBackStack -> navController.navigateSafelyAndClearBack(effect.route)
            is CommonUiEffect.NavigateUp -> navController.navigateUpSafely(effect.route)

            // The keyboard controller may be null, and then hiding is skipped.
            CommonUiEffect.HideKeyboard -> keyboardController?.hide()
            else -> Unit
        }
    }
}
