/*
 * Does the same as the edit-item update: it shows the options bottom sheet and loads the item's
 * options, with the uniqueId overridden by the item's own.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class ClickMenuItemUpdate(
    private val event: CartEvent.OnClickMenuItem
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
