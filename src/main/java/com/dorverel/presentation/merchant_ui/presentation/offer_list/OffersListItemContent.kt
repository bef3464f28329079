/*
 * Renders the offer at a given list index as an OfferCard within the lazy item scope, handing
 * onDeleteOffer through.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.dorverel.domain.model.offer.OfferModel

internal class OffersListItemContent(
    private val items: LazyPagingItems<OfferModel>,
    private val onDeleteOffer: (Long) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing returns null for a slot whose item is not loaded, and then nothing is drawn
        // there.
        items[index]?.let {
            scope.OfferCard(
                offer = it,
                onDeleteOffer = onDeleteOffer
            )
        }
    }
}
