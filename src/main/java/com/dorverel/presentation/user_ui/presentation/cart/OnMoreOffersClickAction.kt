/*
 * Zero-argument action emitting CartEvent.OnMoreOffersClicked. noRippleClickableModifier uses it
 * as its click handler.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class OnMoreOffersClickAction(
    private val onEvent: (CartEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(CartEvent.OnMoreOffersClicked)
    }
}
