/*
 * Maps one-off UI effects to navigation: NavigateUp calls the given callback, and any other effect
 * matches no branch and does nothing.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

private class OrderDetailsScreenEffectHandler(
    private val navigateUp: () -> Unit,
) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(effect: UiEffect) {
        when (effect) {
            is CommonUiEffect.NavigateUp -> navigateUp()
        }
    }
}
