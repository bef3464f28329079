/*
 * Handles a send press for a reply on one comment. Blank text from the shared field state shows a
 * short toast, while other text is submitted with the comment and place ids and toggles a
 * visibility flag.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel

/**
 * [Function0] that gets executed when click on the send button
 * on the [AddReplyRow] is required.
 * */
private class SendReplyAction(
    private val currentItem: CommentModel,
    private val context: Context,
    private val addReplyOnComment: (Int, String, Int) -> Unit,
    private val textFieldState: MutableState<String>,
    private val replyTextVisibilityState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        val commentId = currentItem.id
        val replyText = textFieldState.value

        // isBlank treats empty and whitespace-only text alike, so a reply of only spaces also
        // triggers the toast and nothing is sent.
        if (replyText.isBlank()) {
            Toast.makeText(
                context,
                context.getString(R.string.should_write_reply),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            addReplyOnComment(commentId, replyText, currentItem.placeId)
            // The flag is flipped rather than set, so the result depends on its value before the
            // press; the text field state is left as it was.
            replyTextVisibilityState.value = !replyTextVisibilityState.value
        }
    }

}
