/*
 * Turns a list index into a lazy-list key by passing the index and its offer to key.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import com.dorverel.domain.model.offer.OfferModel

class IndexedItemKey(
    private val key: (Int, OfferModel) -> Any,
    private val items: List<OfferModel>,
) : Function1<Int, Any> {
    override fun invoke(value: Int): Any = key(value, items[value])
}
