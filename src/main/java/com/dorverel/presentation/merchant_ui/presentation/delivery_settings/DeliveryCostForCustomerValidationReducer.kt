package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to set validation value of [DeliverySettingsState.deliveryBasicCostForCustomerFor1KMOrLess]
 * depending on value of [DeliverySettingsState.deliveryBasicCostForCustomerFor1KMOrLess.isValid]
 */
internal object DeliveryCostForCustomerValidationReducer :
    (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(
        state: DeliverySettingsState
    ): DeliverySettingsState {
        // isError is set from the field's validation rule.
        return state.copy(
            deliveryBasicCostForCustomerFor1KMOrLess = state
                .deliveryBasicCostForCustomerFor1KMOrLess.copy(
                    isError = !state.deliveryBasicCostForCustomerFor1KMOrLess.isValid()
                )
        )
    }
}
