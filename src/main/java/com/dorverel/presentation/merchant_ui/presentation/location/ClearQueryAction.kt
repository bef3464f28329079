/*
 * Empties the search query by passing an empty string to onQueryChange, then clears focus from the
 * focused field.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.compose.ui.focus.FocusManager

class ClearQueryAction(
    private val onQueryChange: (String) -> Unit,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        onQueryChange("")
        focusManager.clearFocus()
    }
}
