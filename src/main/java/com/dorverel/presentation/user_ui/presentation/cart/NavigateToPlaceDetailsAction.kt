/*
 * Zero-argument click action emitting CartEvent.NavigateToPlaceDetails. PlaceDetailsButtonItem
 * remembers one per onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class NavigateToPlaceDetailsAction(
    private val onEvent: (CartEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(CartEvent.NavigateToPlaceDetails)
    }
}
