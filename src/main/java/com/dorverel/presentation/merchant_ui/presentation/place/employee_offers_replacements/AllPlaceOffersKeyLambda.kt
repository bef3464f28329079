/*
 * Turns a lazy-list index into an item key by handing the index and its OfferReplacementModel to
 * the supplied key function.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import com.dorverel.domain.model.place_statisitics.OfferReplacementModel

internal class AllPlaceOffersKeyLambda(
    private val key: (index: Int, t: OfferReplacementModel) -> Any,
    private val items: List<OfferReplacementModel>,
) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
