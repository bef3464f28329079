/*
 * Renders the top app bar with its scroll behavior and sends bar events to the view model.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun DeliveryDetailsTopAppBarSlot(
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: DeliveryDetailsViewModel
) {
    // Remembered per view model, so the bar receives the same callback across recompositions.
    val onEvent = remember(viewModel) {
        DeliveryDetailsTopAppBarEventHandler(viewModel)
    }
    DeliveryDetailsTopAppBar(
        scrollBehavior = scrollBehavior,
        onEvent = onEvent
    )
}
