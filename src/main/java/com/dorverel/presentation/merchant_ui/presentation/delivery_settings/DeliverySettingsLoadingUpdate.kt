/*
 * Puts the delivery-settings section into loading and clears any earlier error, leaving success
 * and the loaded field values unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

class DeliverySettingsLoadingUpdate() : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        return state.copy(deliverySettingsStateModel = state.deliverySettingsStateModel.copy(isLoading = true, isError = false, error = null))
    }
}
