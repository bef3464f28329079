/*
 * Ignores every MenuItem passed in, so invoking it has no effect at all.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.MenuItem

class MenuItemNoOpHandler() : Function1<MenuItem, Unit> {
    override fun invoke(item: MenuItem) {
        // don't do any thing
    }

}
