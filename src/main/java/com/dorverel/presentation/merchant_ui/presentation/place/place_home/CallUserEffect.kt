/*
 * Turns a call-user click event into a CallNumber effect carrying that event's phone number.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.base.UiEffect

internal class CallUserEffect(private val event: PlaceHomeScreenUiEvent.OnClickCallUser) : () -> UiEffect {
    override fun invoke() =
        PlaceHomeScreenUiEffect.CallNumber(event.phoneNumber)
}
