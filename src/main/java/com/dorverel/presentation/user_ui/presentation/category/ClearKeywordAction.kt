/*
 * Clears the keyword field on tap: it empties the shared text state, drops focus and reports an
 * empty keyword to the callback.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class ClearKeywordAction(
    private val focusManager: FocusManager,
    private val onUpdateKeyword: (keyword: String) -> Unit,
    private val textFieldState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // When the field is already empty, all three steps are skipped, so no repeated
        // empty-keyword update is sent.
        if (textFieldState.value.isNotEmpty()) {
            textFieldState.value = ""
            focusManager.clearFocus()
            onUpdateKeyword("")
        }
    }
}
