/*
 * Converts an index into a lazy-list key by passing items[index] to key.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

private class MainItemKeyMapper(
    private val key: (Any?) -> Any,
    private val items: List<MenuScreenItems>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
