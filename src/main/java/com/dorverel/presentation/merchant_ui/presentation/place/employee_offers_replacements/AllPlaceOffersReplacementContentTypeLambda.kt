/*
 * Provides content types for replacement rows: every in-range index yields null, and an
 * out-of-range index throws on lookup.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import com.dorverel.domain.model.place_statisitics.OfferReplacementModel

internal class AllPlaceOffersReplacementContentTypeLambda(private val items: List<OfferReplacementModel>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
