/*
 * Reducer that marks the current error as dismissed by setting isErrorDismissed.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object DismissErrorState : (CartState) -> CartState {
    override fun invoke(oldState: CartState): CartState = oldState.copy(isErrorDismissed = true)
}
