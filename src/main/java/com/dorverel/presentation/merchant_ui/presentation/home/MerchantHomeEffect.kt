/*
 * One-off home-screen effects; the single case requests navigation to delivery settings.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import com.dorverel.base.UiEffect

sealed class MerchantHomeEffect : UiEffect() {
    data object NavToDeliverySettings : MerchantHomeEffect()
}
