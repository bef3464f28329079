/*
 * Turns a per-item key function into one that takes an index, reading the item at that index.
 */
package com.dorverel.presentation.user_ui.presentation.home

private class PartnerPlacesKeyWrapper(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
