/*
 * Declares LoginPopup as the only UiEffect subtype of this sealed class.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import com.dorverel.base.UiEffect

sealed class CashbackUIEffect : UiEffect() {
    data object LoginPopup : CashbackUIEffect()
}
