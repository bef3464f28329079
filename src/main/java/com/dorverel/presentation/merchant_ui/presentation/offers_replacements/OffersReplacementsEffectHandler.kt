package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import androidx.navigation.NavController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateUpSafely

/**
 * Handles UI effects.
 * @param uiEffect The UI effect to be handled.
 * @param navController The navigation controller.
 */
object OffersReplacementsEffectHandler : (UiEffect, NavController) -> Unit {

    override operator fun invoke(uiEffect: UiEffect, navController: NavController) {
        // Only NavigateUp is acted on, passing its route to navigateUpSafely. Every other effect
        // is ignored.
        when (uiEffect) {
            is CommonUiEffect.NavigateUp -> {
                navController.navigateUpSafely(uiEffect.route)
            }

            else -> Unit
        }
    }
}
