/*
 * Marks a comment or reply as liked and drops its pending like-action entry. Every top-level
 * comment and each of its replies is checked against the id.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class CommentLikeToggleStateUpdate(private val commentId : Int) : (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        val newLikeActionStates = state.commentLikeActionState.filterKeys { it != commentId }.toMutableMap()
        val updatedData = state.comments.data.data.map { comment ->
            val hasToggledMainComment = comment.id == commentId
            val updatedComment = comment.copy(
                likeCount = comment.likeCount + if (hasToggledMainComment) 1 else 0,
                like = hasToggledMainComment || comment.like,
                replies = comment.replies.map { reply ->
                    val hasToggledReply = reply.id == commentId
                    reply.copy(
                        likeCount = reply.likeCount + if (hasToggledReply) 1 else 0,
                        like = hasToggledReply || reply.like
                    )
                }
            )
            updatedComment
        }
        // Nested copies rebuild the comments wrapper so that only the inner list changes.
        val updatedComments = state.comments.copy(
            data = state.comments.data.copy(
                data = updatedData
            )
        )

        return state.copy(
            comments = updatedComments,
            commentLikeActionState = newLikeActionStates
        )
    }

}
