/*
 * Draws one category entry of the horizontal category row. It reads the entry at index and the
 * currently selected category from state, then passes both to ListItemMenuTitle with a click
 * action that forwards to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.presentation.user_ui.presentation.place_details.ListItemMenuTitle

class CategoryItemContent(
    private val items: List<CategoryItem>,
    private val state: PlaceDetailsState,
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val dirty: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must stay below items.size, or indexing throws.
        val item = items[index]
        // With no selection, a default-constructed CategoryItem is passed, so ListItemMenuTitle
        // never receives null.
        val categoryItem = state.selectedCategory ?: CategoryItem()
        // Keyed on onEvent, so the same CategoryClickAction survives recompositions until onEvent
        // changes.
        val menuEventHandler = remember(onEvent) {
            CategoryClickAction(onEvent)
        }
        ListItemMenuTitle(
            categoryItem,
            item,
            menuEventHandler
        )
    }

}
