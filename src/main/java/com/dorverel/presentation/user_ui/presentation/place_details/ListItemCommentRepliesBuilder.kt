/*
 * Fills a lazy list with a comment's replies, rendering each one through ListItemReply with the
 * shared delegate and likeActionState map.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.dorverel.data.dtos.user.comments.CommentData
import com.dorverel.presentation.compose.ui.shared.ScreenState

class ListItemCommentRepliesBuilder(
    private val currentItem: CommentData,
    private val delegate: PlaceDetailsScreenDelegate,
    private val likeActionState: MutableMap<Int, ScreenState>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Null replies add nothing to the list.
        currentItem.replies?.let {
            lazyListScope.itemsIndexed(
                items = it
            ) { index, item ->
                //show at most three replies
                if (index <= 2)
                    // Only indexes 0, 1 and 2 render; a list of five still creates five items, and
                    // the last two are empty.
                    ListItemReply(item, delegate, likeActionState)
            }
        }
    }

}
