/*
 * Applies a finished like removal by dropping the comment's entry from the like-action map and
 * showing the comment with that id as unliked with one fewer like.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class RemoveLikeOnCommentUpdate(
    private val commentId : Int
): (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // The id is checked on top-level comments and on their replies, so a reply with that id
        // changes while its parent stays as it was. Every other comment and reply is copied
        // unchanged, and only the match goes, for example, from likeCount 5 to 4.
        return state.copy(
            commentLikeActionState = (state.commentLikeActionState
                .filterKeys { it != commentId }).toMutableMap(),
            comments = state.comments.copy(
                data = state.comments.data.copy(
                    data = state.comments.data.data.map { comment ->
                        comment.copy(
                            like = if(comment.id == commentId) false else comment.like,
                            likeCount = comment.likeCount - if (comment.id ==commentId) 1 else 0,
                            replies = comment.replies.map { reply ->
                                reply.copy(
                                    like = if(reply.id == commentId) false else reply.like,
                                    likeCount = reply.likeCount - if (reply.id == commentId) 1 else 0,
                                )
                            }
                        )
                    }
                )
            )
        )
    }
}
