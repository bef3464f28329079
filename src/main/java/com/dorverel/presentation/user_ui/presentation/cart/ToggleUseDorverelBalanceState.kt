/*
 * Reducer that flips the balance switch, so applying it twice restores the starting value.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data object ToggleUseDorverelBalanceState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            useDorverelBalanceSwitch = !state.useDorverelBalanceSwitch
        )
    }
}
