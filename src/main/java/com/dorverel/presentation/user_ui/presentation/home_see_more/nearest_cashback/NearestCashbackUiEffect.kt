/*
 * Sealed set of one-shot UI effects; its only case asks to show the login popup.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import com.dorverel.base.UiEffect

sealed class NearestCashbackUiEffect : UiEffect() {
    data object LoginPopup : NearestCashbackUiEffect()
}
