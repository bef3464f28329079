/*
 * Returns a new CartEffect.ScrollToTopScreen instance each time it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UiEffect

internal object ScrollToTopEffectProvider : () -> UiEffect {
    override fun invoke(): UiEffect {
        return CartEffect.ScrollToTopScreen()
    }
}
