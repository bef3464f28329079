/*
 * Click handler for sending a reply to one comment. It rejects blank text with a short toast,
 * otherwise hands the text to the delegate and toggles the visibility state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorverel.R
import com.dorverel.data.dtos.user.comments.CommentData

internal class AddReplyClick(
    private val currentItem: CommentData,
    private val context: Context,
    private val delegate: PlaceDetailsScreenDelegate,
    private val textFieldState: MutableState<String>,
    private val replyTextVisibilityState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only text counts as blank, so it is rejected too.
        if (textFieldState.value.isBlank()) {
            Toast.makeText(
                context,
                context.getString(R.string.should_write_reply),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // If either id is null, no reply is sent, yet the visibility still toggles.
            if (currentItem.id != null && currentItem.place_id != null)
                delegate.addReply(currentItem.id, textFieldState.value, currentItem.place_id)

            replyTextVisibilityState.value = !replyTextVisibilityState.value
        }
    }
}
