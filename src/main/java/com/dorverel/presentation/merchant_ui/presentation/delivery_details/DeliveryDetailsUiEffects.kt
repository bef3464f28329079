/*
 * Defines the one-shot effects of the delivery details screen, which here is only navigating up.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import com.dorverel.base.UiEffect

sealed class DeliveryDetailsUiEffects : UiEffect() {

    data object NavigateUp : DeliveryDetailsUiEffects()
}
