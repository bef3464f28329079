/*
 * Lays out the category list as a full-width LazyRow with 16dp padding on every side and 32dp
 * between entries. CategoryRowBuilder fills it from the same state, onEvent and dirty this class
 * holds.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CategoryRowItem(
    private val state: PlaceDetailsState,
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val dirty: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // reverseLayout is false, so the first category sits at the start edge.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            content = CategoryRowBuilder(
                state = state,
                onEvent = onEvent,
                dirty = dirty
            )
        )
    }
}
