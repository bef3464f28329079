/*
 * Draws the reply at a lazy-list index by passing it to ListItemReply, together with the shared
 * like-state map and both like callbacks. The LazyItemScope receiver is taken to fit the items
 * content signature but is not used.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.domain.model.place_statisitics.ReplyModel

class ListItemCommentReplyItem(
    private val items: List<ReplyModel>,
    private val likeActionState: Map<Int, ScreenState>,
    private val onClickAddLikeOnComment: (Int, Int) -> Unit,
    private val onClickRemoveLikeOnComment: (Int) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below the size of the list passed in, or this lookup throws.
        items[index]
            .let { currentItem ->
                ListItemReply(
                    currentItem = currentItem,
                    likeActionState = likeActionState,
                    onClickAddLikeOnComment = onClickAddLikeOnComment,
                    onClickRemoveLikeOnComment = onClickRemoveLikeOnComment
                )
            }
    }
}
