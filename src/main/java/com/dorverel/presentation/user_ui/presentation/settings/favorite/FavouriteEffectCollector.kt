/*
 * Sends UI effects to navigation callbacks that the caller supplies, so the collector holds no
 * navigation state of its own.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

internal class FavouriteEffectCollector(
    private val navigateToScreen: (route: String) -> Unit,
    private val navigateUp: (route: String?) -> Unit
) {
    operator suspend fun invoke(effect: UiEffect) {
        // Only the two navigation effects do anything; any other effect falls through and is
        // ignored.
        when (effect) {
            is CommonUiEffect.Navigate -> navigateToScreen(effect.route)
            is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
            else -> {}
        }
    }
}
