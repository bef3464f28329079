/*
 * Ends the loading state by returning a DeliverySettingsState copy with showLoadingInScreen
 * cleared.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to stop loading state
 */
internal object ResetLoadingReducer : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // If loading is already off, the result equals the input.
        return state.copy(
            showLoadingInScreen = false
        )
    }
}
