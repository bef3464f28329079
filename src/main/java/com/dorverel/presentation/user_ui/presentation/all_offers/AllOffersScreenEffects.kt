/*
 * Routes a UI effect to navigation: NavigateUp and Navigate pass their route to the matching
 * callback, and any other effect is ignored.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

internal suspend fun handleUiEffect(
    it: UiEffect,
    navigateUp: (String) -> Unit,
    navigateToOfferDetails: (String) -> Unit,
) {
    if (it is CommonUiEffect.NavigateUp) {
        navigateUp(it.route)
    } else if (it is CommonUiEffect.Navigate) {
        navigateToOfferDetails(it.route)
    }
}
