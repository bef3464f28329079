/*
 * Turns the given event handler into a parameterless action that sends OnClickExpandOffers on
 * every call; it keeps no state of its own.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

internal class OfferAndCashbackExpandOffersAction6(private val onEvent: (UserPlaceDetailsEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(UserPlaceDetailsEvent.OnClickExpandOffers)
    }
}
