package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UiEffect

/**
 * Builds a new effect on each call, using ScrollToTopScreen's no-argument form.
 */
data object ScrollToTopEffect: () -> UiEffect {
    override fun invoke(): UiEffect {
        return CartEffect.ScrollToTopScreen()
    }
}
