/*
 * Reducer that copies the state with the event's current value for delivery orders; any other
 * event subtype fails the cast with ClassCastException.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal class OnEventCurrentValueForDeliveryOrders(private val event: DeliverySettingsEvent) :
    (DeliverySettingsState) -> DeliverySettingsState {

    override fun invoke(state: DeliverySettingsState) = state.copy(
        currentValueForDeliveryOrders = (event as DeliverySettingsEvent.OnCurrentValueForDeliveryOrders).value
    )
}
