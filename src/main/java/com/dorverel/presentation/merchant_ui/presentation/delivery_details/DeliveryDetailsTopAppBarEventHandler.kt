/*
 * Function object that routes every top app bar event unchanged to the view model's onEvent.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

internal class DeliveryDetailsTopAppBarEventHandler(
    private val viewModel: DeliveryDetailsViewModel
) : (DeliveryDetailsUiEvents) -> Unit {
    override fun invoke(event: DeliveryDetailsUiEvents) = viewModel.onEvent(event)
}
