/*
 * Wraps one menu item and a decrease callback, so calling it passes the item's id on.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem

internal class ListMenuItemQtyDecreaseClick(
    private val onQtyDecreased: (Int) -> Unit,
    private val currentItem: MenuItem
) : () -> Unit {
    override fun invoke() {
        onQtyDecreased(currentItem.id)
    }
}
