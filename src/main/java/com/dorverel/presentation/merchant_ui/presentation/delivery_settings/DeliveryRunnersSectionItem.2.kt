package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy-list item body that passes the captured state and event sink unchanged to
 * DeliveryRunnersSection.
 */
private class DeliveryRunnersSectionItem(
    private val state: DeliverySettingsState,
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        DeliveryRunnersSection(state = state, onEvent = onEvent)
    }
}
