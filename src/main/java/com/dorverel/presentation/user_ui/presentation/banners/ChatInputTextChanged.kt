/*
 * Turns typed text into an UpdateCommentText event that appends to the comment text already held.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import kotlin.Unit

internal class ChatInputTextChanged(
    private val onEvent: (UserBannerUIEvents) -> Unit,
    private val state: UserBannerUiState
) : (String) -> Unit {
    /**
     * Appends rather than replaces, using the state given at construction: commentText "Hi" plus "
     * there" sends "Hi there".
     */
    override operator fun invoke(text: String) {
        onEvent(UserBannerUIEvents.UpdateCommentText(state.commentText + text))
    }
}
