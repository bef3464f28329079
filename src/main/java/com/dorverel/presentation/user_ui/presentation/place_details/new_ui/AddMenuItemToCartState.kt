/*
 * Reducer that adds the chosen menu item to the cart list, together with its current options,
 * quantity and picked add-ons and sub-item add-ons.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.presentation.user_ui.presentation.cart.AddOnDetails
import com.dorverel.presentation.user_ui.presentation.cart.SubItemAddOnDetails

internal class AddMenuItemToCartState(
    private val vm: UserPlaceDetailsVM,
    private val newCartItem: MenuItem,
    private val selectedAddOnsList: List<AddOnDetails>,
    private val selectedSubItemAddOnsList: List<SubItemAddOnDetails>,
) : (PlaceDetailsState) -> PlaceDetailsState {
    /**
     * The cart list and options come from vm.state, not the incoming state, and the item is always
     * appended, so adding the same item twice gives two entries (2 items become 3).
     */
    override fun invoke(setState: PlaceDetailsState): PlaceDetailsState = setState.copy(
        itemsAddedToCartList = vm.state.itemsAddedToCartList + newCartItem.copy(
            currentMenuItemOptions = vm.state.currentMenuItemOptions,
            qty = vm.state.currentMenuItemOptions.qty,
            selectedAddOnsList = this@AddMenuItemToCartState.selectedAddOnsList,
            selectedSubItemAddOnsList = this@AddMenuItemToCartState.selectedSubItemAddOnsList,
        ),
    )
}
