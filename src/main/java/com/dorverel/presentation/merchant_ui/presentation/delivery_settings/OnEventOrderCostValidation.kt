/*
 * Reducer that sets the free-delivery cost's isError to the negation of isValid(), so a passing
 * value also clears a stale error.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal object OnEventOrderCostValidation : (DeliverySettingsState) -> DeliverySettingsState {

    override fun invoke(state: DeliverySettingsState) = state.copy(
        orderCostForFreeDelivery = state.orderCostForFreeDelivery.copy(
            isError = !state.orderCostForFreeDelivery.isValid()
        )
    )
}
