/*
 * Turns UI effects into navigation: only CommonUiEffect.NavigateUp moves the NavController up,
 * passing the route that effect carries, and every other effect is ignored.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import androidx.navigation.NavController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateUpSafely

internal object OffersReplacementsNavigationHandler : (UiEffect, NavController) -> Unit {
    override fun invoke(effect: UiEffect, navController: NavController) {
        if (effect is CommonUiEffect.NavigateUp) {
            navController.navigateUpSafely(effect.route)
        }
    }
}
