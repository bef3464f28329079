/*
 * Fills a lazy list scope with reply rows for one comment. The replies come from the comment
 * model, and every row gets the same like-state map and like callbacks.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.ListItemReply
import com.dorverel.presentation.compose.ui.shared.ScreenState

/**
 * [Function1] that gets executed when the content of [LazyColumn]
 * that contains the replies on a comment is needed.
 * Only the first three replies are shown.
 * */
private class RepliesLazyColumnContent(
    private val currentItem: CommentModel,
    private val likeActionState: Map<Int, ScreenState>,
    private val onClickAddLikeOnComment: (Int, Int) -> Unit,
    private val onClickRemoveLikeOnComment: (Int) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(repliesLazyColumn: LazyListScope) {
        val replies = currentItem.replies

        // Every reply still becomes a lazy item, and the index check only decides whether that
        // item draws a row. With five replies, indices 0 to 2 render and items 3 and 4 stay empty.
        repliesLazyColumn.itemsIndexed(
            items = replies
        ) { index, reply ->
            if (index <= 2) {
                // The add and remove like callbacks are passed on unchanged, and this class never
                // calls them itself.
                ListItemReply(
                    replyModel = reply,
                    likeCommentActionState = likeActionState,
                    onClickAddLikeOnComment = onClickAddLikeOnComment,
                    onClickRemoveLikeOnComment = onClickRemoveLikeOnComment
                )
            }
        }
    }

}
