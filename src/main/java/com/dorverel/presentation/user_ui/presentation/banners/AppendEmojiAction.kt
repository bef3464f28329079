/*
 * Adds the emoji at a fixed index to the current comment and writes the result to both the emoji
 * state and the comment state.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState

class AppendEmojiAction(
    private val emojisState: MutableState<String>,
    private val commentState: MutableState<String>,
    private val emojis: List<String>,
    private val index: Int
) : () -> Unit {
    override fun invoke(): Unit {
        // Builds from commentState, not from emojisState's old value; for example, comment "hi"
        // plus emoji "X" gives "hiX" in both states.
        emojisState.value = commentState.value + emojis.get(index = (index))
        commentState.value = emojisState.value
    }
}
