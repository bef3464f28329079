/*
 * Adds one to the qty of the options being edited in the sheet, leaving the cart's item list
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object IncreaseCurrentMenuItemOptionsQtyUpdate : (CartState) -> CartState {
    override fun invoke(state: CartState) : CartState = state.copy(
        currentMenuItemOptions = state.currentMenuItemOptions.copy(
            qty = state.currentMenuItemOptions.qty + 1,
        )
    )
}
