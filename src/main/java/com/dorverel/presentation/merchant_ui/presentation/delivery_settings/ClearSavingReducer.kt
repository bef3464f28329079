/*
 * Turns off the screen-wide loading flag by returning a copy of DeliverySettingsState.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

/**
 * Reducer function to set [DeliverySettingsState.isSaving] to false
 */
internal object ClearSavingReducer : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // All other fields carry over unchanged through copy.
        return state.copy(
            showLoadingInScreen = false
        )
    }
}
