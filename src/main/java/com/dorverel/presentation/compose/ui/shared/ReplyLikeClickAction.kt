/*
 * Toggles the like on a reply when invoked. The choice between removing and adding comes from the
 * reply's current like flag.
 */
package com.dorverel.presentation.compose.ui.shared

import com.dorverel.domain.model.place_statisitics.ReplyModel
import kotlin.Unit

internal class ReplyLikeClickAction(
    private val currentItem: ReplyModel,
    private val onClickRemoveLikeOnComment: (Int) -> Unit,
    private val onClickAddLikeOnComment: (Int, Int) -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (currentItem.like) {
            onClickRemoveLikeOnComment(currentItem.id)
        } else {
            // Adding passes the place id and then the reply id, while removing passes only the
            // reply id.
            onClickAddLikeOnComment(currentItem.placeId, currentItem.id)
        }
    }
}
