/*
 * User actions the screen sends to the view model: a back tap or an app settings tap.
 */
package com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature

import com.dorverel.base.UiEvent

sealed class NearbyOffersFeatureEvent : UiEvent() {
    data object OnClickBack : NearbyOffersFeatureEvent()

    data object OnClickAppSettings : NearbyOffersFeatureEvent()
}
