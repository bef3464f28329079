/*
 * Turns a per-item key function into an index-based one by applying it to items[index].
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

class ItemKeyAt(
    private val key: (MenuItem) -> Any,
    private val items: List<MenuItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
