/*
 * One-off effect asking the more-offers screen to open its login dialog.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers

import com.dorverel.base.UiEffect

sealed class MoreOffersUiEffect : UiEffect() {
    data object LoginPopup : MoreOffersUiEffect()
}
