/*
 * Reducer that sets showLoadingInScreen to true, changing no other field; SetDeliverySettingsIdle
 * turns it off.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

internal object SetDeliverySettingsLoading : (DeliverySettingsState) -> DeliverySettingsState {

    override fun invoke(state: DeliverySettingsState) = state.copy(showLoadingInScreen = true)
}
