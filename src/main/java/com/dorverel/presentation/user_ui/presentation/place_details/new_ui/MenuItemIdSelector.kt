/*
 * Maps a MenuItem to its id, typed Any? to fit key-selector slots.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.MenuItem

class MenuItemIdSelector : Function1<MenuItem, Any?> {
    override fun invoke(item: MenuItem) = item.id

}
