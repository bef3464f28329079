/*
 * Gives lazy rows an index-based key lookup by reading the category at that index from the
 * captured list and applying the key function.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import com.dorverel.domain.model.merchant.menu.MenuCategory

internal class RowKeyAt(
    private val key: (MenuCategory) -> Any,
    private val items: List<MenuCategory>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
