package com.dorverel.presentation.user_ui.presentation.category

/**
 * Lookup function that invokes the list's `key` selector against
 * the item at a given index.
 */
class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index falls outside items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
