/*
 * Writes the option editor's working copy back into the cart. The selected menu item whose
 * uniqueId matches currentMenuItemOptions takes that copy's qty, the copy itself and the given
 * add-on lists. The options view is then hidden.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class SaveCurrentItemOptionReducer(
    private val selectedAddOnsList: List<AddOnDetails>,
    private val selectedSubItemAddOnsList: List<SubItemAddOnDetails>,
) : (CartState) -> CartState {
    override fun invoke(cartState: CartState): CartState {
        // If no uniqueId matches, the items stay as they are, but the view still closes.
        return cartState.copy(
            menuDetailsItems = cartState.menuDetailsItems.copy(
                selectedMenuItems = cartState.menuDetailsItems.selectedMenuItems.map { item ->
                    if (item.uniqueId == cartState.currentMenuItemOptions.uniqueId) {
                        // toMutableList makes new lists, so the stored item does not share the
                        // caller's lists.
                        item.copy(
                            qty = cartState.currentMenuItemOptions.qty,
                            menuItemOptions = cartState.currentMenuItemOptions,
                            selectedAddOns = selectedAddOnsList.toMutableList(),
                            selectedSubItemAddOns = selectedSubItemAddOnsList.toMutableList()
                        )
                    } else {
                        item
                    }
                }
            ),
            showMenuItemOptionsView = false
        )
    }
}
