/*
 * Adds one lazy-list item for each reply of a comment, handing each row to ReplyItemContent and
 * each content type to ReplyContentTypeLambda. The like-state map and event callback are captured
 * at construction and passed unchanged to the row renderer.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.lazy.LazyListScope
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

private class NestedRepliesContent(
    private val currentItem: CommentData,
    private val likeActionState: Map<Int, ScreenState>,
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        lazyScope.apply {
            val items = currentItem.replies
            val itemContent = ReplyItemContent(items, likeActionState, onEvent)
            // A null key lets the list identify rows by their position rather than by a
            // reply-specific key.
            items(
                count = items.size,
                key = null,
                contentType = ReplyContentTypeLambda(items),
                itemContent = { index -> itemContent(this, index) }
            )
        }
    }
}
