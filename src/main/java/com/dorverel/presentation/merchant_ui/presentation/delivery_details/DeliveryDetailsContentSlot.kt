/*
 * Renders the screen content within the given padding and routes its events to the view model.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun DeliveryDetailsContentSlot(
    paddingValues: PaddingValues,
    state: DeliveryDetailsUiState,
    viewModel: DeliveryDetailsViewModel
) {
    // Keyed on viewModel, so recompositions reuse one handler and only a different view model
    // rebuilds it.
    val onEvent = remember(viewModel) {
        DeliveryDetailsContentEventHandler(viewModel)
    }
    DeliveryDetailsScreenContent(
        paddingValues = paddingValues,
        state = state,
        onEvent = onEvent
    )
}
