/*
 * Produces a new scroll-to-top cart effect on each call.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UiEffect

object ScrollToTopEffect : () -> UiEffect {
    override fun invoke() = CartEffect.ScrollToTopScreen()
}
