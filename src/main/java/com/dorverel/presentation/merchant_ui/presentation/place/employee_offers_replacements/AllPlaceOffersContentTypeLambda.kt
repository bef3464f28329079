/*
 * Returns null as the content type for every offer index, though an out-of-range index still
 * throws.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import com.dorverel.domain.model.offer.OfferModel

internal class AllPlaceOffersContentTypeLambda(private val items: List<OfferModel>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
