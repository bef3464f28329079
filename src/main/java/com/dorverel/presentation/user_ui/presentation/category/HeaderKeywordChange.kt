/*
 * Text-change callback that stores the new keyword in textFieldState, then passes that stored
 * value to onUpdateKeyword, so both hold the same text.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.runtime.MutableState

internal class HeaderKeywordChange(
    private val onUpdateKeyword: (String) -> Unit,
    private val textFieldState: MutableState<String>
) : ((String) -> Unit) {
    override fun invoke(keyword: String) {
        textFieldState.value = keyword
        onUpdateKeyword(textFieldState.value)
    }
}
