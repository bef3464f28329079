package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import com.dorverel.domain.model.offer.OfferModel

class IndexedItemContentType(
    private val items: List<OfferModel>,
) : Function1<Int, Any?> {
    /**
     * Every item gets a null content type. The lookup still fails for an index outside items.
     */
    override fun invoke(value: Int): Any? {
        items[value]
        // No content type is given, so every item gets null
        return null
    }
}
