/*
 * Binds an event handler into a parameterless action: each invocation passes
 * OnClickExpandOffersToNextScreen to the handler, and nothing is stored between calls.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

internal class OfferAndCashbackExpandToNextScreenAction(private val onEvent: (UserPlaceDetailsEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(UserPlaceDetailsEvent.OnClickExpandOffersToNextScreen)
    }
}
