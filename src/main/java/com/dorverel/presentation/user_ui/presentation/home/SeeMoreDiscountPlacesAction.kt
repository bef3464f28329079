/*
 * Zero-argument callback that sends OnClickSeeMoreDiscountPlaces to the supplied event handler on
 * each call.
 */
package com.dorverel.presentation.user_ui.presentation.home

class SeeMoreDiscountPlacesAction(
    private val onEvent: (UserHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UserHomeEvent.OnClickSeeMoreDiscountPlaces)
    }
}
