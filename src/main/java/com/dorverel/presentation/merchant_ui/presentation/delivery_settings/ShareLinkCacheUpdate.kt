/*
 * Caches a share link per place id and hides the full-screen loader once the link has arrived.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

class ShareLinkCacheUpdate(private val placeId: Int, private val link: String) : (DeliverySettingsState) -> DeliverySettingsState {
    override fun invoke(state: DeliverySettingsState): DeliverySettingsState {
        // Map plus returns a new map, and a second link for the same placeId replaces the earlier
        // one.
        return state.copy(showLoadingInScreen = false, currentShareLinksForPlaces = state.currentShareLinksForPlaces + (placeId to link))
    }
}
