/*
 * Writes each new reply text into the shared state, replacing its previous value.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState

internal class ReplyTextChanged(private val textFieldState: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        textFieldState.value = text
    }
}
