/*
 * Click callback that forwards a share request event to the supplied event handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

private class DeliveryRecordsShareAction(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onEvent(DeliverySettingsEvent.OnClickShare)
  }
}
