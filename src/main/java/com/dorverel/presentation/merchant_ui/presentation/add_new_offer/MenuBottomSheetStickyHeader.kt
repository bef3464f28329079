/*
 * Builds the sticky category bar of the menu bottom sheet from the form state and event callback
 * given at construction. Each invoke lays out every entry of the state's category list in one
 * horizontal row and routes category clicks back through the callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Menu bottom sheet [stickyHeader] lambda.
 *
 * Renders the horizontal scrolling row of menu categories.
 */
internal class MenuBottomSheetStickyHeader(
    private val state: OfferFromUiState,
    private val onEvent: (OfferFormScreenEvent) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The background comes before the padding, so the white fill also covers the outer 16dp
        // and hides list rows that scroll beneath the header. Modifier padding stays fixed, while
        // contentPadding scrolls with the row, which gives 32dp at each end before scrolling.
        LazyRow(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(16.dp),
            contentPadding = PaddingValues(16.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The items carry no key, so they are tracked by position. Every item gets the same
            // selected id plus its own category. Its click lambda is remembered against onEvent,
            // so it keeps its identity across recompositions.
            items(state.menuCategory) { item ->
                MenuCategoryItem(
                    selectedCategoryId = state.selectedMenuCategory.id,
                    category = item,
                    onClick = remember(onEvent) { { onEvent(it) } }
                )
            }
        }
    }
}
