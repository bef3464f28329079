/*
 * Click callback that forwards a print request event to the supplied event handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

private class DeliveryRecordsPrintAction(
    private val onEvent: (DeliverySettingsEvent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onEvent(DeliverySettingsEvent.OnClickPrint)
  }
}
