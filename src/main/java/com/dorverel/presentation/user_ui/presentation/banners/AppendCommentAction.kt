/*
 * Appends the given string to the end of the shared comment text, so picked emojis follow whatever
 * was already typed.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState

class AppendCommentAction(
    private val commentState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(emoji: String): Unit {
        commentState.value = commentState.value + emoji
    }
}
