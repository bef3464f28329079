/*
 * Suspending effect handler that turns UI effects from the counter screen into navigation calls on
 * the held NavController.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.navigation.NavController
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.util.navigateSafely

class CounterEffectCollector(private val navController: NavController) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(effect: UiEffect) {
        // Any effect other than these two is ignored silently.
        if (effect is CounterUiEffect.OnClickBack) {
            navController.popBackStack()
        } else if (effect is CommonUiEffect.Navigate) {
            navController.navigateSafely(effect.route)
        }
    }
}
