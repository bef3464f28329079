/*
 * Renders one reply row of the nested replies lazy list. The row's reply is looked up by index
 * from the captured list. Each row gets the shared like-state map and like and unlike callbacks
 * that forward to onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorverel.domain.model.user.place_details.comments.Reply
import com.dorverel.presentation.compose.ui.shared.ScreenState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

internal class ReplyItemContent(
    private val items: List<Reply>,
    private val likeActionState: Map<Int, ScreenState>,
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val itemsData = items[index]
        // Only the first three replies are rendered
        if (index <= 2) {
            SPListItemReply(
                reply = itemsData,
                likeAction = likeActionState,
                onItemLikeClicked = remember(onEvent) {
                    OnAddLikeToReply(onEvent)
                },
                onItemUnlikeClicked = remember(onEvent) {
                    OnRemoveLikeToReply(onEvent)
                },
            )
        }
    }
}
