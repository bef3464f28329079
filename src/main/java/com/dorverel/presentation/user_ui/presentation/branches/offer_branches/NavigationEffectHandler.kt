/*
 * Sends UI effects to navigation callbacks: NavigateUp goes to navigateUp and Navigate goes to
 * navigateToPlaceDetails, each with the effect's route.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

internal suspend fun handleNavigationEffect(
    effect: UiEffect,
    navigateUp: (route: String?) -> Unit,
    navigateToPlaceDetails: (route: String?) -> Unit
) {
    // Any other effect type does nothing.
    when(effect) {
        is CommonUiEffect.NavigateUp -> {
            navigateUp(effect.route)
        }
        is CommonUiEffect.Navigate -> {
            navigateToPlaceDetails(effect.route)
        }
        else -> Unit
    }
}
