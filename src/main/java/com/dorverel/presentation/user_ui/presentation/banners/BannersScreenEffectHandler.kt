/*
 * Handles one-off UI effects for the banners screen as a suspend function. Navigation effects go
 * to the injected navigation callbacks. A success effect shows a toast and then sends
 * NavigateToWallet back to the view model, while a failure effect shows the error held in the
 * state's requestMoneyState.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import android.widget.Toast

import com.dorverel.R
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

class BannersScreenEffectHandler(
    private val navigateToScreen: (String) -> Unit,
    private val navigateWithPopUp: (String, String, Boolean) -> Unit,
    private val navigateUp: (String) -> Unit,
    private val context: Context,
    private val userBannersVM: UserBannersVM,
    private val state: UserBannerUiState,
) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(effect: UiEffect) {
        // The when is a statement, so an effect that matches no branch is silently ignored.
        when (effect) {
            is CommonUiEffect.Navigate -> {
                // A null or empty popUpTo means plain navigation; otherwise the route, popUpTo and
                // inclusive go to navigateWithPopUp.
                if (effect.popUpTo.isNullOrEmpty()) navigateToScreen(effect.route)
                else navigateWithPopUp(effect.route, effect.popUpTo, effect.inclusive)
            }

            is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
            is UserBannerUiEffects.ShowToastSuccess -> {
                Toast.makeText(context, context.getString(R.string.operation_done), Toast.LENGTH_SHORT)
                    .show()
                // The toast is shown before this event is sent, so the confirmation appears before
                // the view model handles navigation to the wallet.
                userBannersVM.onEvent(event = UserBannerUIEvents.NavigateToWallet)
            }

            is UserBannerUiEffects.ShowToastFailure -> {
                Toast.makeText(context, state.requestMoneyState.error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
