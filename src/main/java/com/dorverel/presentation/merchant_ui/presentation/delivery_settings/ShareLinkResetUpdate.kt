/*
 * Hides the full-screen loader and leaves the cached share links untouched.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

class ShareLinkResetUpdate() : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        return state.copy(showLoadingInScreen = false)
    }
}
