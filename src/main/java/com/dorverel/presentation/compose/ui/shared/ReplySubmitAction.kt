/*
 * Handles a tap on the reply submit control. If the shared text field state is blank, it shows a
 * short toast. Otherwise it sends the reply through the callback and flips the reply field's
 * visibility.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel

internal class ReplySubmitAction(
    private val currentItem: CommentModel,
    private val context: Context,
    private val addReplyOnComment: (Int, String, Int) -> Unit,
    private val textFieldState: MutableState<String>,
    private val replyTextVisible: Boolean,
    private val onReplyTextVisibleChange: (Boolean) -> Unit,
) : () -> Unit {

    override fun invoke() {

        // Empty and whitespace-only text both count as blank, so nothing is sent for them.
        when(textFieldState.value.isBlank()) {
            true -> Toast.makeText(
                        context,
                        context.getString(R.string.should_write_reply),
                        Toast.LENGTH_SHORT
                    ).show()

            false -> {
                // Arguments go in the order comment id, reply text, place id.
                addReplyOnComment(
                    currentItem.id,
                    textFieldState.value,
                    currentItem.placeId
                )
                // This negates the visibility captured at construction, so a captured true
                // requests false.
                onReplyTextVisibleChange(!replyTextVisible) }
        }

    }
}
