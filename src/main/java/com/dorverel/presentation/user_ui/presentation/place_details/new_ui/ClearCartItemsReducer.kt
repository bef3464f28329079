/*
 * Reducer that empties the cart, zeroing the item count and total and clearing cart items and
 * their options.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object ClearCartItemsReducer : Reducer<PlaceDetailsState> {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // Each menu item's qty goes back to 1 rather than 0, while the cart lists are emptied
        // below.
        val resetMenuItems = state.allMenuItems.map { it.copy(qty = 1) }
        return state.copy(
            menuItemCount = 0,
            totalAmount = 0.0,
            cartItems = emptyList(),
            cartItemOptions = emptyMap(),
            allMenuItems = resetMenuItems,
            isAffiliateCodeLoading = false
        )
    }
}
