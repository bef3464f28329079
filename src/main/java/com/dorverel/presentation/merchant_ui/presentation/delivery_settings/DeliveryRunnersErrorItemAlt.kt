package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorverel.presentation.compose.ui.shared.ConnectionError

/**
 * Lazy list item content showing the delivery runners error from state; its
 * RetryCallPlacesAltClick sends the same OnRetryCallPlaces event as RetryCallPlacesClick.
 */
private class DeliveryRunnersErrorItemAlt(
    private val state: DeliverySettingsState,
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Because isError is always true, the error view shows whenever this item is composed;
        // remember keyed on onEvent keeps one retry callback until onEvent changes.
        ConnectionError(
            isError = true,
            error = state.deliveryRunnersStateModel.error,
            onRetry = remember(onEvent) { RetryCallPlacesAltClick(onEvent) },
        )
    }
}
