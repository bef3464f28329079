/*
 * Gives every transaction-row item a null content type; reading items[index] still throws for an
 * out-of-range index.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

internal class TransactionsItemsIndexedContentType(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
