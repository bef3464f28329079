package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Drops every selected item whose uniqueId matches itemId. Other fields are kept, and an unknown
 * id leaves the list with the same contents.
 */
class RemoveSelectedItemById(
    private val itemId: Int
) : (CartState) -> CartState {

    override fun invoke(state: CartState): CartState {
        val selectedItemsState = state.menuDetailsItems
        // Only selectedMenuItems is filtered. Unlike DeleteProductFromState, allMenuItems keeps
        // the item.
        val selectedItems = state.menuDetailsItems.selectedMenuItems.filterNot {
            it.uniqueId == itemId
        }
        return state.copy(
            menuDetailsItems = selectedItemsState.copy(
                selectedMenuItems = selectedItems
            )
        )
    }
}
