/*
 * Defines the closed set of effects this form can emit; Back carries no payload.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_delivery_form

import com.dorverel.base.UiEffect

sealed class AddDeliveryFormEffect : UiEffect() {
    data object Back : AddDeliveryFormEffect()
}
