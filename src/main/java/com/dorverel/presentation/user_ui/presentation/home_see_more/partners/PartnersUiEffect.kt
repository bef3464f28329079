/*
 * Declares the partners screen's effects as a sealed type whose only case is LoginPopup.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import com.dorverel.base.UiEffect

sealed class PartnersUiEffect : UiEffect() {
    data object LoginPopup : PartnersUiEffect()
}
