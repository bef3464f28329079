/*
 * Completes the close that the close-options update starts, hiding both the options bottom sheet
 * and its confirmation dialog together.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object ConfirmCloseMenuItemOptionsViewUpdate : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState = state.copy(
        isShowMenuItemOptionsBottomSheet = false,
        isShowConfirmCloseMenuItemOptionsViewDialog = false,
    )
}
