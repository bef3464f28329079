/*
 * Forwards the given item id to menuInteractions.onMenuItemQtyIncreased when an increase is
 * requested.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

private class MenuItemQtyIncreased(
    private val menuInteractions: MenuInteractions
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        menuInteractions.onMenuItemQtyIncreased(id)
    }
}
