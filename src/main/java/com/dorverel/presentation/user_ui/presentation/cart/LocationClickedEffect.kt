/*
 * Effect factory that takes no arguments and returns the OnLocationClicked cart effect whenever it
 * is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UiEffect

object LocationClickedEffect : () -> UiEffect {
    override fun invoke(): UiEffect = CartEffect.OnLocationClicked
}
