/*
 * Handles the send-comment click by checking the comment text, then the guest status. Empty text
 * and guest users each get a short toast, and nothing is sent. Otherwise the keyboard and emoji
 * panel are closed, and the comment is submitted. The input is then cleared and focus is released.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.dorverel.R
import com.dorverel.util.isUserGuest

class SendCommentClick(
    private val state: UserBannerUiState,
    private val context: Context,
    private val keyboardController: SoftwareKeyboardController?,
    private val isEmojisOpen: MutableState<Boolean>,
    private val onEvent: (UserBannerUIEvents) -> Unit,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        if (state.commentText.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.add_comment_text), Toast.LENGTH_SHORT)
                .show()
        } else {
            // Checked only when the text is non-empty, so a guest with an empty comment sees the
            // add-text toast instead.
            if (isUserGuest()) {
                Toast.makeText(
                    context,
                    context.getString(R.string.sign_in_to_comment),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                keyboardController?.hide()
                isEmojisOpen.value = false
                onEvent(UserBannerUIEvents.AddComment(state.commentText))
                // The reset is sent after AddComment, which already carries the text as it was
                // before clearing.
                onEvent(UserBannerUIEvents.UpdateCommentText(""))
                focusManager.clearFocus()
            }
        }
    }
}
