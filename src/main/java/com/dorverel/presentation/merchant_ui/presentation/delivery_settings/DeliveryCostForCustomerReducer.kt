package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to set [DeliverySettingsState.deliveryBasicCostForCustomerFor1KMOrLess] value
 * @param event instance of [DeliverySettingsEvent.OnDeliveryCostForCustomerChange] from which value
 * will be retrieved
 */
internal class DeliveryCostForCustomerReducer(
    private val event: DeliverySettingsEvent
) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Throws ClassCastException for other events. Only the field's value is replaced; its
        // isValid flag stays as it was.
        event as DeliverySettingsEvent.OnDeliveryCostForCustomerChange
        return state.copy(
            deliveryBasicCostForCustomerFor1KMOrLess = state
                .deliveryBasicCostForCustomerFor1KMOrLess.copy(
                    value = event.value
                )
        )
    }
}
