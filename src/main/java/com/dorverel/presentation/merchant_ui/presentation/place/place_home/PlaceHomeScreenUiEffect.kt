/*
 * Sealed set of four effects, kept apart from the parcelled state: two carry a phone number
 * string, while LogoutDone and GoToDorverelGooglePlay carry no data.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.base.UiEffect

sealed class PlaceHomeScreenUiEffect : UiEffect() {
    data class OpenWhatsApp(val phoneNumber: String) : PlaceHomeScreenUiEffect()

    data class CallNumber(val phoneNumber: String) : PlaceHomeScreenUiEffect()

    data object LogoutDone : PlaceHomeScreenUiEffect()

    data object GoToDorverelGooglePlay : PlaceHomeScreenUiEffect()
}
