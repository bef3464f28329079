/*
 * Puts the places section into loading and clears any earlier error without touching the stored
 * place list.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

class PlacesLoadingUpdate : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        return state.copy(placesStateModel = state.placesStateModel.copy(isLoading = true, isError = false, error = null))
    }
}
