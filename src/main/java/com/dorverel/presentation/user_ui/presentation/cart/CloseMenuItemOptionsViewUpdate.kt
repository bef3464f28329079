/*
 * Leaves the options sheet open and only raises the confirm-close dialog flag.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object CloseMenuItemOptionsViewUpdate : (CartState) -> CartState {
    override fun invoke(state: CartState):CartState = state.copy(
        isShowConfirmCloseMenuItemOptionsViewDialog = true,
    )
}
