/*
 * Maps an offer index to a lazy-list key by passing the index and its OfferModel to the supplied
 * function.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import com.dorverel.domain.model.offer.OfferModel

internal class OfferItemKeyLambda(
    private val key: (index: Int, t: OfferModel) -> Any,
    private val items: List<OfferModel>,
) :
    Function1<Int, Any> {
    override fun invoke(index: Int) = key(index, items[index])
}
