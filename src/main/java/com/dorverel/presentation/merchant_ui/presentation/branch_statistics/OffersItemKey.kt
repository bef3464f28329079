/*
 * Maps an offer row index to its key by calling the supplied key function with the index and the
 * matching element.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import kotlin.jvm.internal.Lambda

internal class OffersItemKey(
    private val key:  (Int, Any?) -> Any,
    private val items:List<Any?>
):Lambda<Any>(1),
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // An index past the end of items throws instead of producing a key.
        return this.key.invoke(index, this.items[index])
    }
}
