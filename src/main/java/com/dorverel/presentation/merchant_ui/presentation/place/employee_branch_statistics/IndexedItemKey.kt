/*
 * Computes an item's key from its index and items[index]; out-of-range indexes throw.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

class IndexedItemKey(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
