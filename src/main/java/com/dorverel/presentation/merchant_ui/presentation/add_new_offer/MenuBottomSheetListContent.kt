/*
 * Builds the menu bottom sheet's lazy list: a sticky header, an optional percentage row, a footer
 * item, then one row per filtered menu item. The key, content type and content of each row are
 * index-based function objects that all read the same filteredMenuItems list, so they stay aligned
 * with the count.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.foundation.lazy.LazyListScope

import com.dorverel.util.OfferType

internal class MenuBottomSheetListContent(
    private val state: OfferFromUiState,
    private val onEvent: (OfferFormScreenEvent) -> Unit,
    private val dirty: Int,
) : LazyListScope.() -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.stickyHeader(
            content = MenuSheetHeader(
                state = state,
                onEvent = onEvent,
                dirty = dirty
            )
        )
        // The percentage row is added only for Percentage offers, so the footer and menu rows sit
        // one position later for that type.
        if (state.offerType.value == OfferType.Percentage) {
            lazyColumn.item(
                content = MenuSheetPercentageRow(
                    state = state,
                    onEvent = onEvent,
                    dirty = dirty
                )
            )
        }
        lazyColumn.item(
            content = MenuSheetFooter(state = state)
        )
        // Read once, so the count, key, type and content all index into one list reference. An
        // empty list adds no menu rows.
        val filteredMenuItems = state.menuItemsFilter
        lazyColumn.items(
            count = filteredMenuItems.size,
            key = ItemKeyAt(
                key = MenuItemKey,
                items = filteredMenuItems
            ),
            contentType = ItemContentTypeAt(
                contentType = DefaultContentType,
                items = filteredMenuItems
            ),
            itemContent = ItemContent(
                items = filteredMenuItems,
                onEvent = onEvent,
                dirty = dirty
            )
        )
    }
}
