package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.paging.compose.LazyPagingItems

import com.dorverel.domain.model.offer.OfferModel

internal class OffersListKeyProvider(
    private val items: LazyPagingItems<OfferModel>
) : (Int) -> Any {
    /**
     * peek reads the item without asking the pager to load more pages.
     */
    override fun invoke(index: Int): Any {
        // Items not loaded yet have no id and share the key -1
        return items.peek(index)?.id ?: -1
    }
}
