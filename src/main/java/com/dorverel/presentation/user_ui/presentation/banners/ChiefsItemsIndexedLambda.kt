/*
 * Adapts a key function taking (index, item) to one taking only an index, by looking the item up
 * in items.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class ChiefsItemsIndexedLambda(
    private val key: (index: Int, item:Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        // Throws if index is outside the bounds of items.
        return key(index, items[index])
    }

}
