/*
 * Dispatches UI effects as a suspend function: the two navigation effects pass their route to the
 * injected callbacks, and the login popup effect starts LoginDialougActivity from the held
 * Context.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import android.content.Context
import android.content.Intent
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.LoginDialougActivity

internal class NearestCashbackEffectHandler(
    private val navigate: (route: String) -> Unit,
    private val navigateUp: (route: String) -> Unit,
    private val context: Context
) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(effect: UiEffect) {
        // Effect types with no branch fall into the empty else and are dropped.
        when (effect) {
            is CommonUiEffect.Navigate -> navigate(effect.route)
            is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
            is NearestCashbackUiEffect.LoginPopup -> context.startActivity(Intent(context, LoginDialougActivity::class.java))
            else -> {}
        }
    }
}
