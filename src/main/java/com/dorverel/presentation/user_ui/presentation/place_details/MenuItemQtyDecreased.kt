/*
 * Forwards the given item id to menuInteractions.onMenuItemQtyDecreased when a decrease is
 * requested.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

private class MenuItemQtyDecreased(
    private val menuInteractions: MenuInteractions
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        menuInteractions.onMenuItemQtyDecreased(id)
    }
}
