/*
 * Lists, as one sealed hierarchy, the actions the comments screen can raise, so a `when` over it
 * can cover every case exhaustively.
 */
package com.dorverel.presentation.merchant_ui.presentation.all_place_comments

import com.dorverel.base.UiEvent

sealed class AllPlaceCommentsEvent : UiEvent() {
    data object OnBackClicked : AllPlaceCommentsEvent()
    data object OnRefreshScreen : AllPlaceCommentsEvent()
    data object OnClickFilterByNew : AllPlaceCommentsEvent()
    data object OnClickFilterByOld : AllPlaceCommentsEvent()
    data class AddReplyOnComment(val commentId: Int, val reply: String, val placeId: Int) : AllPlaceCommentsEvent()
    data class OnClickAddLikeOnComment(val placeId: Int, val commentId: Int) : AllPlaceCommentsEvent()
    /**
     * Unlike adding a like, removing one carries only the comment id and no place id.
     */
    data class OnClickRemoveLikeOnComment(val commentId: Int) : AllPlaceCommentsEvent()
    data object OnRetryApiCall : AllPlaceCommentsEvent()
}
