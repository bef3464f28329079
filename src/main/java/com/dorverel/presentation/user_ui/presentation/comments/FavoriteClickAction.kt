/*
 * Handles a tap on a comment's favorite control: guests see only a login toast, while everyone
 * else sends a like or dislike event.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import android.content.Context
import android.widget.Toast

import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.util.isUserGuest

internal class FavoriteClickAction(
    private val context: Context,
    private val currentItem: CommentData,
    private val onEvent: (CommentsEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isUserGuest()) {
            Toast.makeText(context, "You should login to favorite", Toast.LENGTH_LONG).show()
        } else {
            // Toggles from the like flag captured at construction: true sends OnDislike and false
            // sends OnLike, both with the comment's id.
            if (currentItem.like) {
                onEvent(CommentsEvent.OnDislike(currentItem.id))
            } else {
                onEvent(CommentsEvent.OnLike(currentItem.id))
            }
        }
    }
}
