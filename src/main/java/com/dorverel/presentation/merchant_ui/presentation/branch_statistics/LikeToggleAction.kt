/*
 * Toggles the like on one comment according to its current like flag. Removing a like needs only
 * the comment id, while adding one also passes the comment's placeId.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import com.dorverel.domain.model.place_statisitics.CommentModel

private class LikeToggleAction(
    private val currentItem: CommentModel,
    private val onClickRemoveLikeOnComment: (Int) -> Unit,
    private val onClickAddLikeOnComment: (placeId: Int, commentId: Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (currentItem.like) {
            onClickRemoveLikeOnComment(currentItem.id)
        } else {
            onClickAddLikeOnComment(currentItem.placeId, currentItem.id)
        }
    }
}
