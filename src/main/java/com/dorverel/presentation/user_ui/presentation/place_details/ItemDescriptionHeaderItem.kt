/*
 * Lazy-list entry that shows the item description header, passing along both the screen state and
 * the menu interactions.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorverel.presentation.compose.ui.shared.FormState

private class ItemDescriptionHeaderItem(
    private val uiState: PlaceDetailsScreenUiState,
    private val menuInteractions: MenuInteractions,
) {

    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        // In any state other than FormState.Success, this emits nothing, so the header stays
        // hidden during loading or error.
        if (uiState.itemOptionsState is FormState.Success) {
            ItemDescriptionHeader(uiState, menuInteractions)
        }
    }

}
