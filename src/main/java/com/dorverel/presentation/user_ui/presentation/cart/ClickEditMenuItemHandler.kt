/*
 * Callable object that turns an edit tap on a menu item into CartEvent.OnClickEditMenuItem for
 * onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem

internal class ClickEditMenuItemHandler(
    private val onEvent: (CartEvent) -> Unit
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        onEvent(CartEvent.OnClickEditMenuItem(menuItem))
    }
}
