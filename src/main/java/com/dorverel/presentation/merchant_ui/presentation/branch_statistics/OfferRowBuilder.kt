/*
 * Adds one lazy-list item per offer in the ui state, with no key, so items are keyed by position.
 * The offers list is read once, so the count, the content type lookup and the IndexedItemContent
 * rows all index the same list.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

private class OfferRowBuilder(
    private val uiState: BranchStatisticsUiState,
    private val onClickOffer: (Long, Int) -> Unit,
    private val dirty: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val items2 = uiState.placeOffers
        val uiState2 = uiState
        val callback = onClickOffer
        p1.items(
            count = items2.size,
            key = null,
            contentType = IndexedItemContentType(items2),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                IndexedItemContent(items2, uiState2, callback, dirty)
            )
        )
    }
}
