/*
 * Fills a lazy row with one item per menu category, keyed by category id, with every item given
 * the same null content type.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.foundation.lazy.LazyListScope

internal class CategoryRowContent(
    private val state: ProductAvailabilityState,
    private val onEvent: (ProductAvailabilityEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val menuCategories = state.menuCategories

        // Count, key and content type all index the same captured list, so each index from 0 until
        // its size is valid for all three.
        lazyRow.items(
            count = menuCategories.size,
            key = RowKeyAt(key = MenuCategoryIdKey, items = menuCategories),
            contentType = RowContentTypeAt(contentType = RowNullItemKey, items = menuCategories),
            itemContent = { index ->
                MenuCategoryRowItem(
                    index = index,
                    menuCategories = menuCategories,
                    state = state,
                    onEvent = onEvent
                )
            }
        )
    }
}
