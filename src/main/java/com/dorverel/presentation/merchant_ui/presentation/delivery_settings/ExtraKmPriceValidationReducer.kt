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
        // Negates the current isValid instead of computing it from value, so two calls cancel out.
        return state.copy(
            extraKmPriceForDelivery = state.extraKmPriceForDelivery.copy(
                isValid = !state.extraKmPriceForDelivery.isValid
            )
        )
    }
}
