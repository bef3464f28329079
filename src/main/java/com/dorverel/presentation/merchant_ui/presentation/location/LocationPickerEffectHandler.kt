/*
 * Carries out screen effects on a NavController. A CommonUiEffect.NavigateUp calls
 * navigateUpSafely with the effect's route, and any other effect does nothing.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.navigation.NavController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateUpSafely

object LocationPickerEffectHandler : (UiEffect, NavController) -> Unit {
    override fun invoke(effect: UiEffect, navController: NavController) {
        when(effect) {
            is CommonUiEffect.NavigateUp -> navController.navigateUpSafely(effect.route)
        }
    }
}
