/*
 * Reducer that replaces only the value of the nested free-delivery order cost, keeping its other
 * fields, including isError, as they were.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal class OnEventOrderCostForFreeDelivery(private val event: DeliverySettingsEvent) :
    (DeliverySettingsState) -> DeliverySettingsState {

    override fun invoke(state: DeliverySettingsState) = state.copy(
        orderCostForFreeDelivery = state.orderCostForFreeDelivery.copy(
            value = (event as DeliverySettingsEvent.OnOrderCostForFreeDelivery).value
        )
    )
}
