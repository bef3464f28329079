/*
 * Shows the full-screen loader while a share link is being fetched.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

class ShareLinkLoadingUpdate() : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        return state.copy(showLoadingInScreen = true)
    }
}
