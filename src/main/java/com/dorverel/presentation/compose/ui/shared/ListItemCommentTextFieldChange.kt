/*
 * Serves as a text field's change callback by writing each new string into the held mutable state
 * through setTextFieldState.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState

class ListItemCommentTextFieldChange(
    private val textFieldState: MutableState<String>
) :
    (String) -> Unit {
    override fun invoke(text: String) {
        setTextFieldState(
            textFieldState = textFieldState,
            text = text
        )
    }
}
