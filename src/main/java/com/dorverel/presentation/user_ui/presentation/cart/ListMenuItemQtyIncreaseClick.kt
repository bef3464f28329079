/*
 * Wraps one menu item and an increase callback, so calling it passes the item's id on.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem

internal class ListMenuItemQtyIncreaseClick(
    private val onQtyIncreased: (Int) -> Unit,
    private val currentItem: MenuItem
) : () -> Unit {
    override fun invoke() {
        onQtyIncreased(currentItem.id)
    }
}
