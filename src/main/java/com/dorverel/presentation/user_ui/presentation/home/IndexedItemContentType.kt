/*
 * Gives a content type for an order position, and every position yields null.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrder

internal class IndexedItemContentType(private val items: List<PrepareOrder>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for a position outside items.
        items[index]
        return null
    }
}
