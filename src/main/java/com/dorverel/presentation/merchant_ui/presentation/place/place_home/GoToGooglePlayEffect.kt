/*
 * Produces the screen effect for opening the Google Play listing whenever invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.base.UiEffect

internal object GoToGooglePlayEffect : () -> UiEffect {
    override fun invoke() = PlaceHomeScreenUiEffect.GoToDorverelGooglePlay
}
