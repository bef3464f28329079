/*
 * Effect factory that returns ScrollToTopScreen with 8 plus the ref's value, read at invoke time,
 * so an element of 2 yields 10.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UiEffect

import kotlin.jvm.internal.Ref

data class ValidatorScrollToTopEffect(private val isAllAvailable: Ref.IntRef) : () -> UiEffect {
    override fun invoke(): UiEffect {
        return CartEffect.ScrollToTopScreen(8 + isAllAvailable.element)
    }
}
