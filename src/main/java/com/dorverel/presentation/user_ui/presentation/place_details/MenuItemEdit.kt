/*
 * Forwards a menu item's edit action to menuInteractions.onClickEditMenuItem, passing the item
 * through unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.MenuItem

private class MenuItemEdit(
    private val menuInteractions: MenuInteractions
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        menuInteractions.onClickEditMenuItem(item)
    }
}
