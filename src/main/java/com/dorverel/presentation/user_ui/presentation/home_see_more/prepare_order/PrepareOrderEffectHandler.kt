/*
 * Turns screen effects into actions. Navigation effects go to the injected callbacks, and the
 * login popup effect starts a separate activity from the given context.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import android.content.Context
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect
import com.dorverel.presentation.LoginDialougActivity
import com.dorverel.presentation.navigation.user.MainUserNavigation

/**
 * Handles the UI effects emitted by the prepare order screen.
 */
internal class PrepareOrderEffectHandler(
    private val navigate: (String) -> Unit,
    private val navigateUp: (String) -> Unit,
    private val context: Context
) {
    fun handle(effect: UiEffect) {
        // An effect that matches no branch triggers nothing. NavigateUp always passes the
        // PrepareOrders route, whatever the effect carries.
        when (effect) {
            is CommonUiEffect.Navigate -> navigate(effect.route)
            is CommonUiEffect.NavigateUp -> navigateUp(MainUserNavigation.PrepareOrders.route)
            is PrepareOrderUiEffect.LoginPopup -> {
                // No intent flags are set, so the context must be able to start an activity on its
                // own.
                val intent = android.content.Intent(context, LoginDialougActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
