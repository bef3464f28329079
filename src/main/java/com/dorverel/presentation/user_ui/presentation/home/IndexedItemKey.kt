/*
 * Maps a list position to a key by passing both the position and the order at that position to the
 * key function.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrder

internal class IndexedItemKey(
    private val key: (Int, PrepareOrder) -> Any,
    private val items: List<PrepareOrder>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
