package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to set validation value of [DeliverySettingsState.extraKmPriceForDelivery]
 * depending on value of [DeliverySettingsState.extraKmPriceForDelivery.isValid]
 */
internal object ExtraKmPriceValidationReducer :
    (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(
        state: DeliverySettingsState
    ): DeliverySettingsState {
        // isError is set from the field's validation rule.
        return state.copy(
            extraKmPriceForDelivery = state.extraKmPriceForDelivery.copy(
                isError = !state.extraKmPriceForDelivery.isValid()
            )
        )
    }
}
