/*
 * Turns a per-item key function into an index-based one by looking up items[index].
 */
package com.dorverel.presentation.user_ui.presentation.home

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An out-of-range index throws IndexOutOfBoundsException.
        val item = items[index]
        return key.invoke(item)
    }
}
