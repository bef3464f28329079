/*
 * Draws one reply row in a lazy list. With five replies, indexes 0 to 2 draw a reply item, while
 * indexes 3 and 4 draw nothing.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorverel.domain.model.user.place_details.comments.Reply
import com.dorverel.presentation.compose.ui.shared.ScreenState

class RepliesItemContent(
    private val items: List<Reply>,
    private val likeActionState: Map<Int, ScreenState>,
    private val onEvent: (CommentsEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Read before the check, so index must be in range even for rows that draw nothing.
        val currentItem = items[index]
        // Only the first three replies are shown under a comment
        if (index <= 2) {
            // remember keyed on onEvent keeps the like and dislike callbacks stable across
            // recompositions.
            SPListItemReply(
                reply = currentItem,
                likeActionState = likeActionState,
                onLike = remember(onEvent) { { onEvent(CommentsEvent.OnLike(it)) } },
                onDislike = remember(onEvent) { { onEvent(CommentsEvent.OnDislike(it)) } }
            )
        }
    }
}
