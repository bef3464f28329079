/*
 * Fills a lazy row with one item per merchant place, each rendered by
 * TransactionsItemsIndexedItem. It passes merchantPlaces.size as the count and a content-type
 * function that always yields null. The item content is wrapped with composableLambdaInstance
 * under -1091073711, the same number that item passes to traceEventStart.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

private class TransactionsRowItems(
    private val uiState: WalletUiState,
    private val onItemPlaceFilterClicked: Function2<Int, Long, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyRow: LazyListScope) {
        val merchantPlaces = uiState.merchantPlaces
        val state = uiState
        val onPlaceFilterClicked = onItemPlaceFilterClicked
        // A null key means items are identified by position, so reordering merchantPlaces moves
        // item state to different places.
        LazyRow.items(
            merchantPlaces.size,
            null,
            TransactionsItemsIndexedContentType(merchantPlaces),
            composableLambdaInstance(
                -1091073711,
                true,
                TransactionsItemsIndexedItem(merchantPlaces, state, onPlaceFilterClicked)
            )
        )
    }
}
