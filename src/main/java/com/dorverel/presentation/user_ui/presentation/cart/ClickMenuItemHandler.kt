/*
 * Callable object that forwards a tapped menu item to onEvent as CartEvent.OnClickMenuItem, and
 * fits any (MenuItem) -> Unit callback.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem

internal class ClickMenuItemHandler(
    private val onEvent: (CartEvent) -> Unit
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        onEvent(CartEvent.OnClickMenuItem(menuItem))
    }
}
