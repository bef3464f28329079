/*
 * Content-type lookup that indexes the list, so an index outside the list throws, then returns
 * null for every index.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class IndexedItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
