/*
 * Renders one comment as a flat white card showing its creation time, a tappable reply count that
 * expands the nested replies, and a tappable prompt that opens a reply field with a send button.
 * Three remembered states drive it: whether replies are shown, whether the reply field is open,
 * and the draft text. They survive recomposition but reset when the item leaves composition.
 * Sending a non-blank draft passes the banner id, the text and the comment id to onReplyClicked,
 * then closes the field and clears the draft. A blank draft only shows a toast.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.data.dtos.user.banners.comments.DataXDto
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * The onReplyClicked arguments arrive in the order banner id, reply text, comment id.
 */
@Composable
fun ListItemCommentArticle(currentItem: DataXDto, onReplyClicked: (Int, String, Int) -> Unit) {
    // This one flag shows and hides both the TextField and its send button together.
    var replyVisibilityState by remember { mutableStateOf(false) }
    // Besides showing the list, this flag decides which element the reply prompt is anchored
    // under.
    var showReplies by remember {
        mutableStateOf(false)
    }
    val replies = currentItem.replies
    // A null replies list gives null here, which the count text shows as 0, the same as an empty
    // list.
    var repliesCount = replies?.size
    val context = LocalContext.current
    // The value is shown exactly as its toString returns it, with no date formatting.
    val createdAt = currentItem.createdAt.toString()


    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(0.dp),
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // All six references are created on every pass, but repliesList, replyField and
                // replyButton are only attached while their composables are present.
                val (createdAtText, repliesCountText, repliesList, replyText, replyField, replyButton) = createRefs()
                // The draft is held outside the reply-field branch, so closing and reopening the
                // field keeps any unsent text.
                var textFieldState by remember { mutableStateOf("") }

                Text(
                    text = createdAt,
                    // Top and Start Constraint
                    modifier = Modifier.constrainAs(createdAtText) {
                        start.linkTo(parent.start, MEDIUM_MARGIN)
                        top.linkTo(parent.top, MEDIUM_MARGIN)
                    }
                )

                // Tapping the replies count shows or hides the replies
                Text(
                    text = (repliesCount ?: 0).toString(),
                    modifier = Modifier
                        .constrainAs(repliesCountText) {
                            // The count sits directly under the timestamp, aligned to the same
                            // start margin.
                            top.linkTo(createdAtText.bottom, SMALL_MARGIN)
                            start.linkTo(parent.start, MEDIUM_MARGIN)
                        }
                        .clickable { showReplies = !showReplies }
                )

                // The list is composed only while expanded, so collapsed comments add no reply
                // rows.
                if (showReplies) {
                    // Create the replies LazyColumn
                    LazyColumn(
                        modifier = Modifier.constrainAs(repliesList) {
                            top.linkTo(repliesCountText.bottom, SMALL_MARGIN)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    ) {
                        // When replies is null, the LazyColumn is still placed but contains no
                        // items.
                        currentItem.replies?.let { replies ->
                            items(replies) { reply ->
                                ListItemArticleReplies(reply)
                            }
                        }
                    }
                }

                // Tapping this text opens or closes the reply field
                Text(
                    text = context.getString(R.string.write_reply),
                    modifier = Modifier
                        .constrainAs(replyText) {
                            // The anchor is chosen at composition time. When replies are expanded
                            // the prompt goes below the list, otherwise below the count. This way
                            // it is never linked to repliesList while that reference is attached
                            // to nothing.
                            top.linkTo(
                                if (showReplies) repliesList.bottom else repliesCountText.bottom,
                                SMALL_MARGIN
                            )
                            start.linkTo(parent.start, MEDIUM_MARGIN)
                        }
                        .clickable { replyVisibilityState = !replyVisibilityState }
                )

                // The field and send button exist only while the prompt has been toggled open.
                if (replyVisibilityState) {
                    TextField(
                        value = textFieldState,
                        onValueChange = {
                            textFieldState = it
                        },
                        // Below Reply Text
                        modifier = Modifier.constrainAs(replyField) {
                            // The field is placed under the prompt text, at the start margin.
                            top.linkTo(replyText.bottom, margin = SMALL_MARGIN)
                            start.linkTo(parent.start, MEDIUM_MARGIN)
                        },
                        // hint
                        placeholder = {
                            Text(
                                text = context.getString(R.string.write_reply),
                                color = Color.Gray,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            )
                        }
                    )

                    // isBlank treats whitespace-only input as empty, so such a draft triggers the
                    // toast and nothing is sent. A valid send closes the field before calling
                    // back.
                    IconButton(
                        onClick = {
                            if (textFieldState.isBlank()) {
                                // Show a Toast message if the TextField is blank
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.should_write_reply),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // Toggle the reply visibility state
                                replyVisibilityState = !replyVisibilityState

                                // Call the onReplyClicked function with the banner ID, reply text, and comment ID
                                onReplyClicked(currentItem.bannerId!!, textFieldState, currentItem.id!!)
                                // Clearing happens after the callback, so the caller receives the
                                // typed text and the next opening starts from an empty field.
                                textFieldState = ""
                            }
                        },
                        modifier = Modifier.constrainAs(replyButton) {
                            // Linking both top and bottom to the field's edges centers the button
                            // vertically on the TextField.
                            top.linkTo(replyField.top)
                            bottom.linkTo(replyField.bottom)
                            end.linkTo(parent.end, MEDIUM_MARGIN)
                        }
                    ) {
                        // The icon has no content description, so the button is announced without
                        // a label.
                        Icon(imageVector = Icons.Default.Send, contentDescription = null)
                    }
                }
            }
        })
}
