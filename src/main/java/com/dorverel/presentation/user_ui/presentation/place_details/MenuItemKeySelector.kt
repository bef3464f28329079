/*
 * Returns each menu item's id, typed as Any?, for use as the item's key.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.MenuItem

private object MenuItemKeySelector : (MenuItem) -> Any? {
    override fun invoke(item: MenuItem): Any? {
        return item.id
    }
}
