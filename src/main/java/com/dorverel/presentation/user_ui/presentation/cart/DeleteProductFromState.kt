/*
 * Removes every entry with the given uniqueId from both selectedMenuItems and allMenuItems. An
 * unknown id leaves both lists with the same contents.
 */
package com.dorverel.presentation.user_ui.presentation.cart

class DeleteProductFromState(
    private val itemId: Int
) : (CartState) -> CartState {

    override fun invoke(state: CartState): CartState {
        val currentMenuDetailsItems = state.menuDetailsItems
        // Both lists are filtered, so the product also drops out of allMenuItems.
        val newSelectedItems = state.menuDetailsItems.selectedMenuItems.filterNot {
            it.uniqueId == itemId
        }
        val newAllItems = state.menuDetailsItems.allMenuItems.filterNot {
            it.uniqueId == itemId
        }
        return state.copy(
            menuDetailsItems = currentMenuDetailsItems.copy(
                selectedMenuItems = newSelectedItems,
                allMenuItems = newAllItems
            )
        )
    }
}
