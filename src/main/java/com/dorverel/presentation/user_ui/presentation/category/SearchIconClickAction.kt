/*
 * Runs the search on tap: it clears focus, picks the category id to search under, and passes that
 * id, the filter type for the active button and the current keyword to the callback.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class SearchIconClickAction(
    private val focusManager: FocusManager,
    private val onSearchIconClicked: (subCategoryId: Int, type: String, keyword: String) -> Unit,
    private val uiState: CategoryUiState,
    private val categoryId: Int?,
    private val activeButtonTag: Int,
    private val textFieldState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // Falls back to the parent category when no sub-category is selected
        val subCategoryId = if (uiState.subCategoryId != 0) uiState.subCategoryId else categoryId!!
        onSearchIconClicked(
            subCategoryId,
            filterType(activeButtonTag),
            textFieldState.value
        )
    }
}
