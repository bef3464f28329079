/*
 * Turns a key function that takes both index and item into a key lookup by index alone over the
 * given list.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

internal class ItemsIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
