/*
 * Clears the cart confirmation dialog flag in a copied state, and all other fields keep their
 * values.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object ClickCloseCartOrderConfirmationDialogUpdate : (CartState) -> CartState {
    override fun invoke(
        state: CartState
    ): CartState = state.copy(
        isShowCartConfirmationDialog = false
    )
}
