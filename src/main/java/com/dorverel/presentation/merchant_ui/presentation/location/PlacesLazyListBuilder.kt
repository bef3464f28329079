/*
 * Fills a lazy list with one PlaceRowItem per query result, in list order, and adds no rows when
 * the result list is empty.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager

class PlacesLazyListBuilder(
    private val queryResult: List<AutoCompletePlace>,
    private val focusManager: FocusManager,
    private val onSelect: (AutoCompletePlace) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // With key set to null, items are keyed by their position. Every content type resolves to
        // null through NullContentTypeSelector.
        lazyColumn.items(
            count = queryResult.size,
            key = null,
            contentType = ItemContentTypeLookup(NullContentTypeSelector, queryResult),
            itemContent = { index ->
                PlaceRowItem(queryResult[index], focusManager, onSelect)
            }
        )
    }
}
