/*
 * Turns effects from the cashback screen into actions. Navigate and NavigateUp pass their route to
 * the navigate and navigateUp callbacks. A LoginPopup effect starts LoginDialougActivity from the
 * given context.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import android.content.Context
import android.content.Intent
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.LoginDialougActivity

fun handleCashBackEffect(
    effect: UiEffect,
    navigate: (route: String) -> Unit,
    navigateUp: (previousRoute: String) -> Unit,
    context: Context
) {
    when (effect) {
        is CommonUiEffect.Navigate -> navigate(effect.route)
        is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
        is CashbackUIEffect.LoginPopup -> context.startActivity(
            Intent(
                context, LoginDialougActivity::class.java
            )
        )

        else -> {}
    }
}
