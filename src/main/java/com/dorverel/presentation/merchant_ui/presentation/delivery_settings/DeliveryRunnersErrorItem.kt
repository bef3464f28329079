package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorverel.presentation.compose.ui.shared.ConnectionError

/**
 * Lazy list item content that shows the delivery runners error from state, with a retry action
 * that sends a retry event through onEvent.
 */
private class DeliveryRunnersErrorItem(
    private val state: DeliverySettingsState,
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // isError is always true, so the error view shows whenever this item is composed; remember
        // keyed on onEvent keeps one retry callback until onEvent changes.
        ConnectionError(
            isError = true,
            error = state.deliveryRunnersStateModel.error,
            onRetry = remember(onEvent) { RetryCallPlacesClick(onEvent) },
        )
    }
}
