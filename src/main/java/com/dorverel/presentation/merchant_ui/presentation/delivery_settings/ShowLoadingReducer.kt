package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to show loading indicator to [DeliverySettingsState]
 */
internal object ShowLoadingReducer : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Only isLoading changes; every other field is carried over by copy.
        return state.copy(
            showLoadingInScreen = true
        )
    }
}
