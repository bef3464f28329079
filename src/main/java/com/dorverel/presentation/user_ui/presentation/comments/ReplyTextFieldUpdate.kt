/*
 * A value-change callback that stores each new string in the MutableState, so composables reading
 * that state recompose.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.runtime.MutableState

private class ReplyTextFieldUpdate(
    private val textFieldState: MutableState<String>,
) : Function1<String, Unit> {
    override operator fun invoke(text: String) {
        textFieldState.value = text
    }

}
