/*
 * Adds one lazy-list row for each reply of the given comment. ListItemCommentItemType supplies
 * each row's content type, and ListItemCommentReplyItem draws the row. Both are built from the
 * same replies list, so the index the lazy list passes points to the same reply in each. Every row
 * shares one like-state map and the same pair of like callbacks.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.lazy.LazyListScope
import com.dorverel.domain.model.place_statisitics.CommentModel

class ListItemCommentReplies(
    private val currentItem: CommentModel,
    private val likeActionState: Map<Int, ScreenState>,
    private val onClickAddLikeOnComment: (Int, Int) -> Unit,
    private val onClickRemoveLikeOnComment: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        currentItem
            .replies
            .let { replies ->
                lazyListScope.items(
                    count = replies.size,
                    key = null,
                    contentType = ListItemCommentItemType(
                        items = replies
                    ),
                    itemContent = ListItemCommentReplyItem(
                        items = replies,
                        likeActionState = likeActionState,
                        onClickAddLikeOnComment = onClickAddLikeOnComment,
                        onClickRemoveLikeOnComment = onClickRemoveLikeOnComment
                    )
                )
            }
    }
}
