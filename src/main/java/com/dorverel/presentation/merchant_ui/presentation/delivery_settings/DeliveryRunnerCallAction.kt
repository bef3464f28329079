/*
 * Callback bound to one delivery runner. Each invocation sends a call-runner event carrying that
 * same runner to the handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import com.dorverel.domain.model.merchant.delivery.DeliveryRunner

private class DeliveryRunnerCallAction(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
    private val deliveryRunner: DeliveryRunner,
) : () -> Unit {
  override fun invoke() {
    onEvent(DeliverySettingsEvent.OnClickCallDeliveryRunner(deliveryRunner))
  }
}
