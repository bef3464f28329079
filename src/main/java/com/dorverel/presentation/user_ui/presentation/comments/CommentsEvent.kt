/*
 * Defines the user actions the comments screen can raise as CommentsEvent subtypes of UiEvent; the
 * data classes carry the comment id, parent id or text they act on, the objects carry nothing.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import com.dorverel.base.UiEvent

sealed class CommentsEvent : UiEvent() {
    data class ReplyState(val actionType: String, val commentId: Int) : CommentsEvent()
    data class OnLike(val commentId : Int) : CommentsEvent()
    data class OnDislike(val commentId : Int) : CommentsEvent()
    data class OnReply( val parentId: Int,val comment : String) : CommentsEvent()
    data object NavigateToAddRate : CommentsEvent()
    data object FilterByNew : CommentsEvent()
    data object FilterByOld : CommentsEvent()
    data object OnSwipeToRefresh : CommentsEvent()
}
