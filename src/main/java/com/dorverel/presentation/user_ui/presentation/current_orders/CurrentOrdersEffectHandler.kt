/*
 * Maps UI effects onto navigation: the handler is called with each effect and passes the effect's
 * route to the held NavController.
 */
package com.dorverel.presentation.user_ui.presentation.current_orders

import androidx.navigation.NavController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely
import com.dorverel.util.navigateUpSafely

internal class CurrentOrdersEffectHandler(
    private val navController: NavController,
) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(
        effect: UiEffect,
    ) {
        // An effect that matches neither branch is ignored, and no navigation happens.
        when (effect) {
            is CommonUiEffect.Navigate -> navController.navigateSafely(effect.route)
            is CommonUiEffect.NavigateUp -> navController.navigateUpSafely(effect.route)
        }
    }
}
