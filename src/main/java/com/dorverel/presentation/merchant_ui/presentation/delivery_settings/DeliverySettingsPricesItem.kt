/*
 * Adds one lazy list entry that renders the prices section with the given state and handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.deliverySettingsPricesItem(state: DeliverySettingsState, onEvent: (DeliverySettingsEvent) -> Unit) = item {
  PricesSection(state = state, onEvent = onEvent)
}
