/*
 * One-shot effects the view model emits: go back, or open the app settings.
 */
package com.dorverel.presentation.user_ui.presentation.settings.nearby_offers_feature

import com.dorverel.base.UiEffect

sealed class NearbyOffersFeatureEffect : UiEffect() {
    data object Back : NearbyOffersFeatureEffect()

    data object OpenAppSettings : NearbyOffersFeatureEffect()
}
