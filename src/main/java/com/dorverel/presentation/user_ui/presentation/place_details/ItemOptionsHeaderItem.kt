/*
 * Lazy-list entry that shows the item options header from the screen state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ItemOptionsHeaderItem(
    private val uiState: PlaceDetailsScreenUiState,
) {

    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        // Unlike its sibling entries, this does not check itemOptionsState before rendering.
        ItemOptionsHeader(uiState)
    }

}
