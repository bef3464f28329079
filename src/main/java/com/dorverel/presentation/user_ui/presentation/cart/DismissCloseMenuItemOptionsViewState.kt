/*
 * Reducer that sets shouldCloseMenuItemOptionsSheet to false and leaves every other field of the
 * state as it was.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object DismissCloseMenuItemOptionsViewState : (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState = oldState.copy(
        shouldCloseMenuItemOptionsSheet = false
    )
}
