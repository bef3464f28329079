/*
 * Text field change callback that writes each typed reply into the state it was given, so the
 * field redraws with it.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState

internal class ListItemCommentOnValueChange(private val textFieldState: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(writtenReply: String) {
        textFieldState.value = writtenReply
    }
}
