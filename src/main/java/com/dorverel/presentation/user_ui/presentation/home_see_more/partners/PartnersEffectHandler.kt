/*
 * Turns one UI effect from the partners screen into an action. Navigate and NavigateUp pass their
 * route to the matching callback, and LoginPopup starts LoginDialougActivity from the given
 * context.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import android.content.Context
import android.content.Intent
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.LoginDialougActivity

internal suspend fun handlePartnersEffect(
    effect: UiEffect,
    navigate: (String) -> Unit,
    navigateUp: (String) -> Unit,
    context: Context
) {
    // Any other effect reaches the empty else branch and has no effect.
    when (effect) {
        is CommonUiEffect.Navigate -> navigate(effect.route)
        is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
        is PartnersUiEffect.LoginPopup ->  context.startActivity(Intent(context, LoginDialougActivity::class.java))
        else -> {}
    }
}
