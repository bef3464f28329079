/*
 * Turns a key function of index and item into one of index alone by reading the item at that index
 * from the list.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.data.dtos.user.discounts_home.TopPlace

class TopPlacesItemKey(private val key: (Int, Any?) -> Any?, private val items: List<TopPlace?> ): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
