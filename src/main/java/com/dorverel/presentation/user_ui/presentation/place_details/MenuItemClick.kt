/*
 * Forwards a tap on a menu item to menuInteractions.onClickMenuItem, passing the item through
 * unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.MenuItem

private class MenuItemClick(
    private val menuInteractions: MenuInteractions
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        menuInteractions.onClickMenuItem(item)
    }
}
