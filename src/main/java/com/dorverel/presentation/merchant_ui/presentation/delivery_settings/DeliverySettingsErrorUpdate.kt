/*
 * Marks the delivery-settings section as failed with the given message, which may be null, and
 * clears both its loading and success flags.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

class DeliverySettingsErrorUpdate(private val error: String?) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        return state.copy(deliverySettingsStateModel = state.deliverySettingsStateModel.copy(isError = true, error = error, isLoading = false, isSuccess = false))
    }
}
