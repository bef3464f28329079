/*
 * Lazy-list entry that shows the note field, wired to the screen state and the menu interactions.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorverel.presentation.compose.ui.shared.FormState

private class NoteFieldItem(
    private val uiState: PlaceDetailsScreenUiState,
    private val menuInteractions: MenuInteractions,
) {

    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        // The field appears only once item options load successfully; in loading or error states
        // this entry emits nothing.
        if (uiState.itemOptionsState is FormState.Success) {
            NoteField(uiState, menuInteractions)
        }
    }

}
