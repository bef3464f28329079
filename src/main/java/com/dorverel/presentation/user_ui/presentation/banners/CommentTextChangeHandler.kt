/*
 * Wraps each piece of typed text in an UpdateCommentText event and passes it to the supplied
 * callback.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class CommentTextChangeHandler(private val onEvent: (UserBannerUIEvents) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        onEvent(UserBannerUIEvents.UpdateCommentText(text))
    }
}
