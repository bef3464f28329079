/*
 * Composes the lazy-list row at a given position as an ItemReplacement, passing both the index and
 * the matching OfferReplacementModel from the list captured at construction.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.shared.ItemReplacement

internal class AllPlaceOffersItemLambda(private val items: List<OfferReplacementModel>) :
    Function2<LazyItemScope, Int, Unit> {
    @Suppress("ComposableLambdaParameterNaming")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        ItemReplacement(index = index, item = items[index])
    }


}
