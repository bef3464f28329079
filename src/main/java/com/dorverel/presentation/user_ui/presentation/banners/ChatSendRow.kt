/*
 * Draws a row of two icons: one opens the emoji panel and the other sends the comment. The row
 * shares commentState with the text input and isEmojisOpen with the panel, and reads or writes
 * them only on click. Sending passes an OnAddComment event for this bannerId to BannersVM. It then
 * hides the keyboard and panel, empties the input, drops focus and scrolls the list.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatSendRow(
    private val keyboardController: SoftwareKeyboardController?,
    private val isEmojisOpen: MutableState<Boolean>,
    private val commentState: MutableState<String>,
    private val context: Context,
    private val bannersVM: BannersVM,
    private val bannerId: Int,
    private val focusManager: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : @Composable() () -> Unit {
    @Composable
    override fun invoke(): Unit {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = Icons.Filled.Face,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = SMALL_MARGIN)
                    .clickable {
                        // Hides the keyboard before the panel opens; the safe call skips this step
                        // when no controller is available.
                        keyboardController?.hide()
                        isEmojisOpen.value = true
                    },
                tint = Color.Gray
            )
            Icon(
                imageVector = Icons.Filled.Send,
                contentDescription = null,
                modifier = Modifier
                    .rotate(degrees = 180f)
                    .padding(start = SMALL_MARGIN)
                    .clickable {
                        when {
                            // An empty comment is never sent and only shows a short toast. A
                            // comment made only of spaces is not empty, so it is still sent.
                            commentState.value.isEmpty() -> {
                                Toast
                                    .makeText(
                                        context,
                                        context.getString(R.string.add_comment_text),
                                        Toast.LENGTH_SHORT
                                    )
                                    .show()
                            }

                            else -> {
                                // On send, both the keyboard and the emoji panel are closed,
                                // whichever of them was open.
                                keyboardController?.hide()
                                isEmojisOpen.value = false
                                // The event reads commentState now, before the state is cleared
                                // below. Swapping these steps would send an empty comment.
                                bannersVM.onEvent(
                                    event = BannersScreenEvent.OnAddComment(
                                        bannerId = bannerId,
                                        comment = commentState.value
                                    )
                                )
                                // Resetting the shared state also empties any text field bound to
                                // it.
                                commentState.value = ""
                                focusManager.clearFocus()
                                // A coroutine is needed because animateScrollToItem is a suspend
                                // function and click handlers are not.
                                coroutineScope.launch {
                                    // Animates the list to the item at index 3, whatever position
                                    // it was showing.
                                    listState.animateScrollToItem(3)
                                }
                            }
                        }
                    },
                tint = Yellow
            )
        }
    }
}
