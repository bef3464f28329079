/*
 * Handles reply submission: blank input gets a short toast; otherwise the shared visibility flag
 * is flipped and the text plus the comment id go to the callback.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.dorverel.R
import com.dorverel.domain.model.user.banners.comments.DataX

internal class SubmitReplyClick(private val context: Context,
                                private val currentItem: DataX,
                                private val onReplyClicked: (String, Int) -> Unit,
                                private val textFieldState: MutableState<String>,
                                private val replyVisibilityState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // isBlank counts empty or whitespace-only text, such as "  ", as missing.
        if (textFieldState.value.isBlank()) {
            Toast.makeText(context,
                context.getString(R.string.should_write_reply),
                Toast.LENGTH_SHORT).show()
        } else {
            // Both bannerId and id must be non-null; if either is null, the click does nothing and
            // shows no toast.
            currentItem.bannerId?.let {
                currentItem.id?.let { parentId ->
                    replyVisibilityState.value = !replyVisibilityState.value
                    onReplyClicked(textFieldState.value, parentId)
                }
            }
        }
    }
}
