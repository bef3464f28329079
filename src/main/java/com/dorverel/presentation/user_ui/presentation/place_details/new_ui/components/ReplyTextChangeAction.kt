/*
 * Turns text field changes into writes on the shared mutable state, so each edit replaces the
 * stored reply text and recomposes the readers of that state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.runtime.MutableState

class ReplyTextChangeAction(private val textFieldState: MutableState<String>) :(String) -> Unit {
    override fun invoke(text: String) {
        textFieldState.value = text
    }
}
