/*
 * Lowers the qty of currentMenuItemOptions by one and keeps every other field, so a qty of 3
 * becomes 2; nothing here clamps it, so 0 becomes -1.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object DecreaseMenuItemOptionsQty : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            currentMenuItemOptions = state.currentMenuItemOptions.copy(
                qty = state.currentMenuItemOptions.qty - 1
            )
        )
    }
}
