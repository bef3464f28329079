/*
 * Turns category-screen UI effects into navigation calls on the given controller.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.navigation.NavHostController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

/**
 * Handles navigation effects of the category screen.
 */
fun handleCategoryEffect(
    navController: NavHostController,
    effect: UiEffect,
) {
    // Effects of any other type match no branch and are dropped without navigating.
    when (effect) {
        is CommonUiEffect.NavigateUp -> {
            // The route carried by the effect is handed to the helper unchanged.
            navController.navigateUpSafely(effect.route)
        }

        is CommonUiEffect.Navigate -> {
            navController.navigateSafely(effect.route)
        }
    }
}
