/*
 * Wraps the delivery distance section as lazy list item content, handing the captured state and
 * onEvent to DeliveryDistanceSection while ignoring the item scope.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class DeliveryDistanceSectionItem(
    private val state: DeliverySettingsState,
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        DeliveryDistanceSection(state = state, onEvent = onEvent)
    }
}
