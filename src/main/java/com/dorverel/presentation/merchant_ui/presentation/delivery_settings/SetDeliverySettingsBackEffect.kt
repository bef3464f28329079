/*
 * Factory that returns DeliverySettingsEffect.Back as a UiEffect on each invocation.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.base.UiEffect

internal object SetDeliverySettingsBackEffect : () -> UiEffect {

    override fun invoke() = DeliverySettingsEffect.Back
}
