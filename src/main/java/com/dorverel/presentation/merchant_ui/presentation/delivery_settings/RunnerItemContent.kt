/*
 * Renders the runner at a given index of the captured list with DeliveryRunnerItem, passing the
 * shared onEvent callback through.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorverel.domain.model.merchant.delivery.DeliveryRunner

private class RunnerItemContent(
    private val items: List<DeliveryRunner>,
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or the list lookup throws
        // IndexOutOfBoundsException.
        DeliveryRunnerItem(runner = items[index], onEvent = onEvent)
    }
}
