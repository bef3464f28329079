/*
 * Lowers by one the qty of each selected menu item whose uniqueId matches itemId. Non-matching
 * items, and all lists other than selectedMenuItems, are kept.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class DecrementSelectedItemQty(
    private val itemId: Int
) : (CartState) -> CartState {

    override fun invoke(state: CartState): CartState {
        val menuDetailsItems = state.menuDetailsItems
        val selectedItems = state.menuDetailsItems.selectedMenuItems.map {
            // The options qty is taken from the item's own qty, not from the options, so the two
            // are kept equal: an item with qty 3 and options qty 5 ends with both at 2. Null
            // options stay null.
            if (it.uniqueId == itemId) {
                return@map it.copy(
                    qty = it.qty - 1,
                    menuItemOptions = it.menuItemOptions?.copy(
                        qty = it.qty - 1
                    )
                )
            }
            return@map it
        }
        return state.copy(
            menuDetailsItems = menuDetailsItems.copy(
                selectedMenuItems = selectedItems
            )
        )
    }
}
