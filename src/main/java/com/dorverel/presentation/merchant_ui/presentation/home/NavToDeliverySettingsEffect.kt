/*
 * Supplier that returns the effect asking the screen to open delivery settings.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import com.dorverel.base.UiEffect

internal val NavToDeliverySettingsEffect: () -> UiEffect = {
    MerchantHomeEffect.NavToDeliverySettings
}
