/*
 * Marks the places section as failed with the given message, which may be null, and stops its
 * loading indicator.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

class PlacesErrorUpdate(private val error: String?) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        return state.copy(placesStateModel = state.placesStateModel.copy(isError = true, error = error, isLoading = false))
    }
}
