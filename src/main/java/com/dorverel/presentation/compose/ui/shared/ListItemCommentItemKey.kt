/*
 * Turns a key function that takes an index and an item into one that takes only an index, by
 * looking the item up in the held list.
 */
package com.dorverel.presentation.compose.ui.shared

class ListItemCommentItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        key(index, items[index])

}
