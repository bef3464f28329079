/*
 * Suspending handler that turns UI effects into navigation calls on the given NavHostController.
 * NavigateUp and Navigate each pass their route to the matching navController extension. Any other
 * effect type is ignored.
 */
package com.dorverel.presentation.user_ui.presentation.search

import androidx.navigation.NavHostController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

class SearchEffectNavigator(
    private val navController: NavHostController,
) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(effect: UiEffect) {
        if (effect is CommonUiEffect.NavigateUp) {
            navController.navigateUpSafely(effect.route)
        } else if (effect is CommonUiEffect.Navigate) {
            navController.navigateSafely(effect.route)
        }
    }
}
