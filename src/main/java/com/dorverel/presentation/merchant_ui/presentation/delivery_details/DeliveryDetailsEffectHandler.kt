/*
 * Reacts to a UI effect by calling navigateUp for NavigateUp; this method does nothing for any
 * other effect.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import com.dorverel.base.UiEffect

private class DeliveryDetailsEffectHandler(private val navigateUp: () -> Unit) {
    suspend fun invoke(effect: UiEffect) {
        if (effect is DeliveryDetailsUiEffects.NavigateUp) navigateUp()
    }
}
