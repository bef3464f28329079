/*
 * Event callback wrapper for the shortcuts section that hands every event straight to onEvent.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

internal class DeliveryDetailsShortcutsEventHandler(
    private val onEvent: (DeliveryDetailsUiEvents) -> Unit
) : (DeliveryDetailsUiEvents) -> Unit {
    override fun invoke(event: DeliveryDetailsUiEvents) = onEvent(event)
}
