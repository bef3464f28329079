/*
 * Shows the place's categories as a horizontally scrolling row that spans the full width, with
 * padding on both sides and a fixed gap between entries. Each entry is drawn by ListItemMenuTitle,
 * which receives the selected category, the entry's own category and a CategoryClickHandler built
 * on menuInteractions.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CategoryRow(
    private val uiState: PlaceDetailsScreenUiState,
    private val menuInteractions: MenuInteractions
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = MEDIUM_MARGIN),
            horizontalArrangement = Arrangement.spacedBy(LARGE_MARGIN)
        ) {
            // With a null key the lazy row falls back to position-based keys, and NoContentType
            // gives every entry the same null content type.
            items(uiState.categories, key = null, contentType = NoContentType) {
                ListItemMenuTitle(uiState.selectedCategory, it, CategoryClickHandler(menuInteractions)
                )
            }
        }
    }
}
