package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to toggle [DeliverySettingsState.enableFreeDelivery] and clear
 * [FormField.value] of [DeliverySettingsState.orderCostForFreeDelivery] when free delivery gets disabled
 */
internal object FreeDeliveryToggleReducer : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Both fields read the old state: switching free delivery off clears the cost text;
        // switching it on keeps it.
        return state.copy(
            enableFreeDelivery = !state.enableFreeDelivery,
            orderCostForFreeDelivery = state.orderCostForFreeDelivery.copy(
                value = if (state.enableFreeDelivery) "" else state.orderCostForFreeDelivery.value
            )
        )
    }
}
