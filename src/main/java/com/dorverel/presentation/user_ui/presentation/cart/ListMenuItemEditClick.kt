/*
 * Wraps one menu item and an edit callback, so calling it with no arguments passes that item on.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem

internal class ListMenuItemEditClick(
    private val onClickEdit: (MenuItem) -> Unit,
    private val currentItem: MenuItem
) : () -> Unit {
    override fun invoke() {
        onClickEdit(currentItem)
    }
}
