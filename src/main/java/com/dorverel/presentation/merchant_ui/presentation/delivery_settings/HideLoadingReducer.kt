package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to hide loading indicator from [DeliverySettingsState]
 */
internal object HideLoadingReducer : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Sets isLoading to false whatever its prior value; other fields stay unchanged.
        return state.copy(
            showLoadingInScreen = false
        )
    }
}
