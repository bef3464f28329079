/*
 * Forwards a tapped MenuItem to onEvent as OnClickMenuItem, without checking the item or any place
 * state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.MenuItem

class MenuItemTapHandler(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : Function1<MenuItem, Unit> {
    override fun invoke(item: MenuItem) {
        onEvent(UserPlaceDetailsEvent.OnClickMenuItem(item))
    }
}
