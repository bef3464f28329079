/*
 * Turns a no-argument click into the view model's add-delivery-runner event.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal class AddDeliveryRunnerLambda(
    private val viewModel: DeliverySettingsViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onEvent(DeliverySettingsEvent.OnClickAddDeliveryRunner)
}
