/*
 * Fills a LazyListScope with one entry per category in state.categories, each drawn by a fresh
 * CategoryItemContent. An empty list adds no entries.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.lazy.LazyListScope

class CategoryRowBuilder(
    private val state: PlaceDetailsState,
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val dirty: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val items = state.categories
        // The key is null, so entries are identified by position. NullContentType makes every
        // entry share one content type.
        scope.items(
            items.size,
            null,
            CategoryItemsContentType(
                contentType = NullContentType(),
                items = items
            ),
            { index ->
                CategoryItemContent(
                    items = items,
                    state = state,
                    onEvent = onEvent,
                    dirty = dirty
                )(this, index)
            }
        )
    }
}
