/*
 * Reducer that sets showLoadingInScreen to false, changing no other field, undoing
 * SetDeliverySettingsLoading.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal object SetDeliverySettingsIdle : (DeliverySettingsState) -> DeliverySettingsState {

    override fun invoke(state: DeliverySettingsState) = state.copy(showLoadingInScreen = false)
}
