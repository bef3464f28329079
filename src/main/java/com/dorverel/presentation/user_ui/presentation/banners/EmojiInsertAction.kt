/*
 * Appends one emoji from the list to the comment text held in the UI state. It stores the result
 * in the shared emojisState, then sends it as an UpdateCommentText event.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.MutableState

class EmojiInsertAction(
    private val emojisState: MutableState<String>,
    private val state: UserBannerUiState,
    private val emojis: List<String>,
    private val index: Int,
    private val onEvent: (UserBannerUIEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        // index must point into emojis; the emoji is appended to state.commentText.
        emojisState.value = state.commentText + emojis[index]
        // The event carries the string just stored; for example, commentText "hi" plus emoji "X"
        // gives "hiX" in both places.
        onEvent(UserBannerUIEvents.UpdateCommentText(emojisState.value))
    }
}
