/*
 * Renders one lazy-list row by looking up the menu item at the given index and drawing it as a
 * MenuItem in the row's item scope, with clicks routed back to the screen's event handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorverel.domain.model.merchant.menu.MenuItem

class ItemContent(
    private val items: List<MenuItem>,
    private val onEvent: (OfferFormScreenEvent) -> Unit,
    private val dirty: Int,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below items.size, which holds when the list's item count is taken from
        // this same list; otherwise this throws.
        val item = items[index]
        // Keyed on onEvent, so the same click action is kept across recompositions until the
        // handler changes.
        val onMenuItemClick = remember(onEvent) {
            MenuItemClickAction(onEvent)
        }
        scope.MenuItem(
            menuItem = item,
            onClickMenuItem = onMenuItemClick,
        )
    }
}
