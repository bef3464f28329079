/*
 * Turns a list index into a key by applying the key function to the item at that index, so an
 * out-of-range index throws.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

private class BanksItemsKey(
    private val key: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
