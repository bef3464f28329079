/*
 * Adds one to the cart entry whose uniqueId equals itemId. Other entries are kept as they are, and
 * if no entry matches, nothing changes.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class IncreasedQtyUpdate(
    private val itemId: Int,
) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState = state.copy(
        menuDetailsItems = state.menuDetailsItems.copy(
            selectedMenuItems = state.menuDetailsItems.selectedMenuItems.map { item ->
                if (item.uniqueId == itemId) item.copy(
                    qty = item.qty + 1,
                    menuItemOptions = item.menuItemOptions?.copy(qty = item.qty + 1)
                )
                else item
            }
        )
    )
}
