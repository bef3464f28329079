/*
 * Looks up the item at an index and returns whatever the key function gives for that index and
 * item.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
