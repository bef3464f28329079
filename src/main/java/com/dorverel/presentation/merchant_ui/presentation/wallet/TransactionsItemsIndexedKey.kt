/*
 * Builds the key for an index by passing both the index and the item at that index to the key
 * function.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

private class TransactionsItemsIndexedKey(
    private val key: Function2<Int, Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
