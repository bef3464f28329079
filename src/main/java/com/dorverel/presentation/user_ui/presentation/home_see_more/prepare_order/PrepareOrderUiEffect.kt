/*
 * Declares the screen-specific effect, emitted alongside the shared common effects.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import com.dorverel.base.UiEffect

sealed class PrepareOrderUiEffect : UiEffect() {
    data object LoginPopup : PrepareOrderUiEffect()
}
