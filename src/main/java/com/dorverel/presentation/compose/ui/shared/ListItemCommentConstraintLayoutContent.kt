/*
 * Lays out one comment row of a list inside a Compose ConstraintLayout: avatar, name, rating,
 * elapsed time, an expandable comment body, a like control with its count, a reply field and an
 * optional list of replies. Each time invoke runs, it resets the layout scope, creates thirteen
 * fresh references and links each drawn child to them, so which children appear and how they are
 * linked follow the current reply-field and replies visibility flags. Those two MutableState flags
 * are shared with the caller and flipped here by taps, while like, unlike and send taps are passed
 * out through the callbacks. After composing, a change in the scope's helper hash is reported
 * through onHelpersChanged.
 */
package com.dorverel.presentation.compose.ui.shared

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.ReplyModel
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.Primary
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import kotlin.jvm.internal.Ref

// Content of the comment item's ConstraintLayout; notifies when the layout helpers change.
internal class ListItemCommentConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: CommentModel,
    private val context: Context,
    private val apiDate: String,
    private val formattedApiDate: Ref.ObjectRef<String>,
    private val currentDate: Ref.ObjectRef<String>,
    private val likeActionState: Map<String, *>,
    private val replyTextVisibilityState: MutableState<Boolean>,
    private val allRepliesCount: Int,
    private val repliesVisibilityState: MutableState<Boolean>,
    private val onClickRemoveLikeOnComment: (CommentModel) -> Unit,
    private val onClickAddLikeOnComment: (CommentModel, ReplyModel?) -> Unit,
    private val dirty: Int,
    private val addReplyOnComment: (CommentModel, Context, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Writes the shared tracker on every run of this content, so whatever reads contentTracker
        // can see that the content was composed again.
        contentTracker.value = Unit
        // The hash is taken before reset so it can be compared at the end with the hash of the
        // helpers created in this run.
        val helpersHashCode: Int = scope.helpersHashCode
        // Clearing the scope first means createRefs below starts from an empty set on each
        // composition instead of adding to the previous run's references.
        scope.reset()
        with(scope) {
            // All thirteen references are created on every run, even for children that are not
            // drawn in this run, such as the reply field, the send button or the divider.
            val helpers = createRefs()

            val imageRef = helpers.component1()
            val nameRef = helpers.component2()
            val rateRef = helpers.component3()
            val durationRef = helpers.component4()
            val commentRef = helpers.component5()
            val likeRef = helpers.component6()
            val likeCountRef = helpers.component7()
            val replyRef = helpers.component8()
            val replyFieldRef = helpers.component9()
            val sendRef = helpers.component10()
            val dividerRef = helpers.component11()
            val repliesToggleRef = helpers.component12()
            val repliesListRef = helpers.component13()

            // The 50 dp box clipped with a 50 percent corner shape makes the avatar a circle, and
            // Crop fills it without letterboxing.
            Box(
                modifier = Modifier.constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                    .size(50.dp)
                    .clip(RoundedCornerShape(50)),
                contentAlignment = Alignment.TopStart
            ) {
                ImageNetwork(
                    modifier = Modifier.fillMaxSize(),
                    url = currentItem.userProfileImage,
                    contentScale = ContentScale.Crop,
                )
            }

            Text(
                text = currentItem.userFullName,
                modifier = Modifier.constrainAs(nameRef) {
                    top.linkTo(imageRef.top)
                    start.linkTo(imageRef.end, 8.dp)
                },
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            Row(
                modifier = Modifier.constrainAs(rateRef) {
                    top.linkTo(nameRef.bottom)
                    start.linkTo(nameRef.start)
                }
            ) {
                PlaceReview(
                    rate = currentItem.rate,
                    imageSize = 15.dp,
                )
            }

            // The comment body hangs below the avatar rather than beside the name, starting at the
            // parent's start and inset by MEDIUM_MARGIN on both sides.
            ExpandableText(
                modifier = Modifier.constrainAs(commentRef) {
                    top.linkTo(imageRef.bottom)
                    start.linkTo(parent.start)
                }.padding(
                    start = MEDIUM_MARGIN,
                    end = MEDIUM_MARGIN
                ),
                text = currentItem.comment,
            )

            // The elapsed-time text comes from getDuration with the raw API date and the current
            // element values of both Ref holders, read at composition time, and it sits to the end
            // of the rating row.
            Text(
                text = getDuration(
                    context = context,
                    apiDate,
                    formattedApiDate.element,
                    currentDate.element
                ),
                modifier = Modifier.constrainAs(durationRef) {
                    top.linkTo(rateRef.top)
                    start.linkTo(rateRef.end)
                }.padding(
                    start = SMALL_MARGIN
                ),
                color = Color.LightGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // While likeActionState has an entry keyed by this comment's id, a spinner takes the
            // like button's place under the same reference, so there is nothing to tap until the
            // entry is gone.
            if (likeActionState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier.constrainAs(likeRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }.size(24.dp),
                    color = Primary,
                )
            } else {
                FavoriteButton(
                    modifier = Modifier.constrainAs(likeRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }.clickable {
                        // The tap picks the callback from the current like flag: a liked comment
                        // is unliked, otherwise it is liked with a null reply, which marks a like
                        // on the comment itself rather than on a reply.
                        if (currentItem.like) {
                            onClickRemoveLikeOnComment(currentItem)
                        } else {
                            onClickAddLikeOnComment(currentItem, null)
                        }
                    },
                    iconRes = if (currentItem.like) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                )
            }

            // Linking both start and end to the like control centres the count under it, whether a
            // spinner or the button is shown.
            Text(
                text = currentItem.likeCount.toString(),
                modifier = Modifier.constrainAs(likeCountRef) {
                    top.linkTo(likeRef.bottom)
                    start.linkTo(likeRef.start)
                    end.linkTo(likeRef.end)
                },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The label doubles as the toggle: it shows the cancel string while the reply field is
            // open and the reply string otherwise, and each tap flips the shared flag.
            Text(
                text = if (replyTextVisibilityState.value) context.getString(R.string.cancel) else context.getString(
                    R.string.reply
                ),
                modifier = Modifier.constrainAs(replyRef) {
                    top.linkTo(commentRef.bottom)
                    start.linkTo(parent.start)
                }.clickable {
                    replyTextVisibilityState.value = !replyTextVisibilityState.value
                },
                color = Primary,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // The replies toggle sits below the reply field while it is shown, otherwise below the reply action.
            val modifierSawReplies: Modifier = if (replyTextVisibilityState.value) {
                Modifier.constrainAs(repliesToggleRef) {
                    top.linkTo(replyFieldRef.bottom)
                    start.linkTo(replyRef.start)
                }
            } else {
                Modifier.constrainAs(repliesToggleRef) {
                    top.linkTo(replyRef.bottom)
                    start.linkTo(replyRef.start)
                }
            }

            // With a count of zero or less no toggle is drawn, so nothing in this row can change
            // repliesVisibilityState.
            if (allRepliesCount > 0) {
                // The concatenation belongs to the else branch only: while replies are open the
                // label is just the hide string, and while closed it reads the saw string, the
                // count and the replies string, for example saw 3 replies when allRepliesCount is
                // 3.
                Text(
                    text = if (repliesVisibilityState.value) context.getString(R.string.hide) else context.getString(
                        R.string.saw
                    ) + " " + allRepliesCount + " " + context.getString(R.string.replies),
                    modifier = modifierSawReplies.clickable {
                        repliesVisibilityState.value = !repliesVisibilityState.value
                    },
                    color = Primary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            if (repliesVisibilityState.value) {
                // While the reply field is open the divider is not drawn, so the list hangs below
                // the toggle; otherwise it hangs below the divider.
                val reference = if (replyTextVisibilityState.value) repliesToggleRef else dividerRef
                LazyColumn(
                    modifier = Modifier.heightIn(100.dp, 700.dp).constrainAs(repliesListRef) {
                        top.linkTo(reference.bottom)
                        start.linkTo(parent.start)
                    },
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    userScrollEnabled = true,
                ) {
                    items(currentItem.replies) {

                        // Each reply gets the same like callbacks and pending-like map as the
                        // comment, with dirty passed through unchanged as recompose.
                        ReplyItem(
                            reply = it,
                            likeActionState = likeActionState,
                            onClickAddLikeOnComment = onClickAddLikeOnComment,
                            onClickRemoveLikeOnComment = onClickRemoveLikeOnComment,
                            recompose = dirty
                        )
                    }
                }
            }

            if (replyTextVisibilityState.value) {
                // The text state is remembered inside this branch, so it is discarded whenever the
                // field leaves composition; closing and reopening the field starts it empty.
                var replyText by remember { mutableStateOf("") }

                OutlinedTextField(
                    value = replyText,
                    onValueChange = { replyText = it },
                    modifier = Modifier.wrapContentHeight().constrainAs(replyFieldRef) {
                        top.linkTo(replyRef.bottom)
                        start.linkTo(replyRef.start)
                    }.fillMaxWidth(0.7f),

                    placeholder = { Text(context.getString(R.string.reply)) },
                    maxLines = 7,
                )

                val containerColor = Primary
                val shape: RoundedCornerShape = RoundedCornerShape(5.dp)
                // Sending passes whatever is in the field, including an empty string, and then
                // closes the field, which also drops the remembered text.
                Button(
                    onClick = {
                        addReplyOnComment(currentItem, context, replyText)
                        replyTextVisibilityState.value = false
                    },
                    colors = ButtonDefaults.buttonColors(containerColor),
                    modifier = Modifier.constrainAs(sendRef) {
                        top.linkTo(replyFieldRef.top)
                        start.linkTo(replyFieldRef.end)
                    }.height(50.dp),
                    shape = shape
                ) {
                    Text(context.getString(R.string.send))
                }
            }

            // The divider is drawn only while the reply field is closed; it sits below the replies
            // toggle when there are replies and below the reply action when the count is zero or
            // less.
            if (!replyTextVisibilityState.value) {
                HorizontalDivider(
                    modifier = Modifier.constrainAs(dividerRef) {
                        top.linkTo(if (allRepliesCount <= 0) replyRef else repliesToggleRef)
                        start.linkTo(parent.start)
                    }.alpha(0.5f),
                    color = BorderStrokeGray,
                    thickness = 1.dp,
                )
            }
        }

        // If this run produced a different helper set, the callback is placed in a SideEffect so
        // it fires after the composition is applied rather than during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect { onHelpersChanged() }
        }
    }
}
