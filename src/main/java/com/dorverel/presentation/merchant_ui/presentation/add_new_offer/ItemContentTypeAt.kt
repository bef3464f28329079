/*
 * Turns an item-level content-type function into the index-based form the lazy items call takes,
 * by applying it to items[index].
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<MenuItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
