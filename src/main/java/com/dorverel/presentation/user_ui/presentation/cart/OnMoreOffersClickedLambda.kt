/*
 * Flips whether the offers section is expanded, leaving all other cart state as copied.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object OnMoreOffersClickedLambda : (CartState) -> CartState {
    override fun invoke(
        state: CartState,
    ) = state.copy(
        isOffersExpanded = !state.isOffersExpanded,
    )
}
