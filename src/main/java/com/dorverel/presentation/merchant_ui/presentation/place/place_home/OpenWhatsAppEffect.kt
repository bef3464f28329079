/*
 * Maps the WhatsApp-user click event to an OpenWhatsApp UI effect carrying that user's phone
 * number, without touching screen state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.base.UiEffect

internal class OpenWhatsAppEffect(
    private val user: PlaceHomeScreenUiEvent.OnClickWhatsAppUser
) : () -> UiEffect {
    override fun invoke(): UiEffect {
        return PlaceHomeScreenUiEffect.OpenWhatsApp(phoneNumber = user.phoneNumber)
    }
}
