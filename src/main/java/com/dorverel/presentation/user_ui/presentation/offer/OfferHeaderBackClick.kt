/*
 * Forwards a back-click to the offer-details event handler as OnBackClicked.
 */
package com.dorverel.presentation.user_ui.presentation.offer

class OfferHeaderBackClick(
    private val onEvent: (OfferDetailsEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OfferDetailsEvents.OnBackClicked)
    }
}
