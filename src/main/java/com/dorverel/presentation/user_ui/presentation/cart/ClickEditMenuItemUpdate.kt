/*
 * Opens the menu item options bottom sheet and makes the clicked item's options the current ones,
 * with uniqueId taken from the item rather than from its options.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class ClickEditMenuItemUpdate(
    private val event: CartEvent.OnClickEditMenuItem
) : (CartState) -> CartState {
    override fun invoke(
        state: CartState
    ): CartState = state.copy(
        isShowMenuItemOptionsBottomSheet = true,
        currentMenuItemOptions = event.menuItem.menuItemOptions.copy(
            uniqueId = event.menuItem.uniqueId
        )
    )
}
