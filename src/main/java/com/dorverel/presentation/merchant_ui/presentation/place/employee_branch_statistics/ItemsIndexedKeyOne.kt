/*
 * Turns a key function that takes an index and an item into one that takes only an index, by
 * looking the item up in items.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

class ItemsIndexedKeyOne(

    private val key: ((index: Int, item: Any) -> Any),
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])

}
