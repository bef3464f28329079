/*
 * Adapts a banner comment to CommentArticleConstraintContent. That function returns a composable
 * lambda, which is invoked at once inside a full-width ConstraintLayout. Two values are reshaped
 * on the way in: the nullable reply count is wrapped in a Ref.ObjectRef holder, and the reply
 * callback's arguments are swapped. The inner content reports (parent id, reply), while callers of
 * this function receive (reply, parent id as Int).
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.domain.model.user.banners.comments.DataX
import kotlin.jvm.internal.Ref

/**
 * Lays out one banner comment (avatar, name, date, text, reply box and replies) with
 * CommentArticleConstraintContent. A sent reply reaches onReplyClicked as (reply, parent comment id).
 */
@Composable
fun UserListItemCommentArticleContent(
    currentItem: DataX,
    context: Context,
    currentDate: String,
    replyVisibility: MutableState<Boolean>,
    numberOfUserReplies: Int?,
    replySelfVisibility: MutableState<Boolean>,
    onReplyClicked: (String, Int) -> Unit
) {
    // Remembered across recompositions and handed through unchanged as contentTracker.
    val contentTracker = remember { mutableStateOf(Unit) }
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // The returned lambda is called straight away with currentComposer and 0, so it composes
        // inside this ConstraintLayout, which is passed as scope. onHelpersChanged is a no-op
        // here, and parentId is converted with toInt() before it reaches the caller.
        CommentArticleConstraintContent(
            contentTracker = contentTracker,
            scope = this,
            onHelpersChanged = {},
            currentItem = currentItem,
            context = context,
            apiDate = currentDate,
            replyVisibilityState = replyVisibility,
            allRepliesCount = Ref.ObjectRef<Any?>().apply { element = numberOfUserReplies },
            repliesVisibilityState = replySelfVisibility,
            onReplyClicked = { parentId, reply -> onReplyClicked(reply, parentId.toInt()) }
        ).invoke(currentComposer, 0)
    }
}
