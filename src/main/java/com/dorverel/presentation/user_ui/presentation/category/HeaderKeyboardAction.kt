/*
 * Keyboard action for the search field. It drops focus, resolves the category id, and runs a
 * search with the current text and the filter value that filterType() gives for activeButtonTag.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class HeaderKeyboardAction(
    private val focusManager: FocusManager,
    private val onSearchIconClicked: (Int, String, String) -> Unit,
    private val uiState: CategoryUiState,
    private val categoryId: Int?,
    private val activeButtonTag: Int,
    private val textFieldState: MutableState<String>
) : ((KeyboardActionScope) -> Unit) {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // A nonzero subCategoryId overrides categoryId, and a null result throws at id!!.
        val id = if (uiState.subCategoryId != 0) {
            uiState.subCategoryId
        } else {
            categoryId
        }
        onSearchIconClicked(
            id!!,
            activeButtonTag.filterType(),
            textFieldState.value
        )
    }
}
