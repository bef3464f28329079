/*
 * Builds a lazy-list key function from a list and a key lambda that takes an index and its item.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

class OrderItemsSectionKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException.
        return key(index, items[index])
    }
}
