/*
 * Turns UI effects into NavController calls. CommonUiEffect.NavigateUp goes to navigateUpSafely
 * with the effect's route, and CommonUiEffect.Navigate goes to navigateSafely. Any other effect is
 * ignored.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.navigation.NavController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

object ForgetPasswordNavigationHandler : (UiEffect, NavController) -> Unit {
    override fun invoke(effect: UiEffect, navController: NavController) {
        if (effect is CommonUiEffect.NavigateUp) {
            navController.navigateUpSafely(effect.route)
        } else if (effect is CommonUiEffect.Navigate) {
            navController.navigateSafely(effect.route)
        }
    }
}
