/*
 * Maps a menu category to its id, which RowKeyAt uses as the lazy-row key.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import com.dorverel.domain.model.merchant.menu.MenuCategory

internal object MenuCategoryIdKey : (MenuCategory) -> Any {
    override fun invoke(category: MenuCategory): Any = category.id
}
