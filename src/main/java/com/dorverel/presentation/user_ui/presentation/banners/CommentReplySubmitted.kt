/*
 * Handles a submitted reply, either by showing a sign-in toast for guests or by sending an
 * AddReply event with the reply text and id.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import android.widget.Toast
import com.dorverel.R
import com.dorverel.util.isUserGuest

internal class CommentReplySubmitted(
    private val context: Context,
    private val onEvent: (UserBannerUIEvents) -> Unit
) : (String, Int) -> Unit {
    override fun invoke(comment: String, id: Int) {
        // Guests get a short toast from the sign_in_to_comment string. The early return means no
        // AddReply event is sent for them.
        if (isUserGuest()) {
            Toast.makeText(
                context,
                context.getString(R.string.sign_in_to_comment),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        onEvent(UserBannerUIEvents.AddReply(comment, id))
    }
}
