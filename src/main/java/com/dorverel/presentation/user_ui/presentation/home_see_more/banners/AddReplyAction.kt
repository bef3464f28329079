/*
 * Adapts a (comment, index) reply callback into one OnAddReply event, passing both values
 * unchanged to the shared event handler.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

internal class AddReplyAction(
    private val onEvent: (AllBannersCommentsEvents) -> Unit,
) : (String, Int) -> Unit {
    override fun invoke(comment: String, commentIndex: Int) {
        onEvent(
            AllBannersCommentsEvents.OnAddReply(
                comment,
                commentIndex,
            )
        )
    }
}
