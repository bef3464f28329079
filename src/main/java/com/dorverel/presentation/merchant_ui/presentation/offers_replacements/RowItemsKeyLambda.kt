/*
 * Turns a key function of index and item into a per-index key lookup for rows.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

internal class RowItemsKeyLambda(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? =
        key.invoke(index, items[index])
}
