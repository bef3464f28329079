/*
 * Fills a LazyColumn with one comment's replies, emitting a nested SinglePlaceListItemComment per
 * reply that shares the like-state map and event callback.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.ScreenState

private class RepliesLazyColumnContent(
    private val currentItem: CommentData,
    private val likeActionState: Map<Int, ScreenState>,
    private val onEvent: (CommentsEvent) -> Unit,
    private val dirty: Int,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(`$this$LazyColumn`: LazyListScope) {
        // An empty replies list adds no items to the column.
        val replies = currentItem.replies

        // itemsIndexed hands each reply's position to shouldShowTopDivider. Every reply gets a
        // bottom divider and an empty replies list, so nesting stops at this level. isMyComment is
        // true only when the reply's userId equals the parent item's currUserId.
        `$this$LazyColumn`.itemsIndexed(replies) { index, reply ->
            SinglePlaceListItemComment(
                comment = reply,
                message = SPListItemCommentHelpers.currentCommentTextBody(reply),
                replies = listOf(),
                showTopDivider = SPListItemCommentHelpers.shouldShowTopDivider(index),
                showBottomDivider = true,
                isNested = true,
                isMyComment = currentItem.currUserId == reply.userId,
                likeActionState = likeActionState,
                onEvent = onEvent,
            )
        }
    }

}
