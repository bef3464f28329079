/*
 * Puts the delivery-runners section into loading and clears any earlier error; success and data
 * fields stay as they were.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

class DeliveryRunnersLoadingUpdate() : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        return state.copy(deliveryRunnersStateModel = state.deliveryRunnersStateModel.copy(isLoading = true, isError = false, error = null))
    }
}
