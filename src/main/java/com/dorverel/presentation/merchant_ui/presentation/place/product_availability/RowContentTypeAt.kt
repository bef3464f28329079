/*
 * Turns a per-category content-type function into an index lookup over a fixed list; an
 * out-of-range index throws.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import com.dorverel.domain.model.merchant.menu.MenuCategory

internal class RowContentTypeAt(
    private val contentType: (MenuCategory) -> Any?,
    private val items: List<MenuCategory>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
